/*
 * Tests SpiritParameterManager against an in-memory "spirit-screen" service that keeps the 18
 * timing and 3 backlight ints. Each setter is followed by a getter, checking that every field
 * makes the round trip through the service in its own slot. Without the service, getters still
 * return objects with zero fields and setters do not throw.
 */
package android.hardware.spirit;

import static org.junit.Assert.assertEquals;

import android.jwipc.spirit.ISpiritScreenManager;
import android.jwipc.spirit.SpiritScreenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritParameterManagerTest {
	@Before
	public void setUp() {
		ShadowServiceManager.addBinderService("spirit-screen", ISpiritScreenManager.class, new SpiritScreenService());
	}

	@Test
	public void setsTheTimingAndReadsItBack() {
		SpiritParameterManager panel = new SpiritParameterManager();
		DisplayTiming t = new DisplayTiming();
		// Each field is set to its place in the read-back order below, 1 to 18, so a swapped or
		// dropped field shows as a wrong number at its index.
		t.x_act = 1; t.y_act = 2; t.pclk = 3; t.h_bp = 4; t.h_fp = 5; t.v_bp = 6; t.v_fp = 7;
		t.h_pw = 8; t.v_pw = 9; t.pin_hsync = 10; t.pin_vsync = 11; t.pin_dclk = 12; t.pin_den = 13;
		t.face = 14; t.color = 15; t.format = 16; t.type = 17; t.active = 18;
		panel.setDisplayTiming(t);

		// A second manager reads the timing back, so the values must come from the service rather
		// than from the first manager.
		DisplayTiming r = new SpiritParameterManager().getDisplayTiming();
		int[] got = {r.x_act, r.y_act, r.pclk, r.h_bp, r.h_fp, r.v_bp, r.v_fp, r.h_pw, r.v_pw,
				r.pin_hsync, r.pin_vsync, r.pin_dclk, r.pin_den, r.face, r.color, r.format, r.type, r.active};
		for (int i = 0; i < got.length; i++) {
			assertEquals("field " + (i + 1), i + 1, got[i]);
		}
	}

	@Test
	public void setsTheBacklightAndReadsItBack() {
		SpiritParameterManager panel = new SpiritParameterManager();
		DisplayBacklight b = new DisplayBacklight();
		b.active = 1;
		b.polarity = 2;
		b.frequency = 20000;
		panel.setDisplayBacklight(b);

		DisplayBacklight r = panel.getDisplayBacklight();
		assertEquals(1, r.active);
		assertEquals(2, r.polarity);
		assertEquals(20000, r.frequency);
	}

	@Test
	public void withoutTheServiceGettersGiveZerosAndSettersThrowNothing() {
		ShadowServiceManager.setServiceAvailability("spirit-screen", false);
		SpiritParameterManager panel = new SpiritParameterManager();
		DisplayTiming t = new DisplayTiming();
		t.x_act = 800;
		// The 800 set here is lost, since without the service the getter below gives 0.
		panel.setDisplayTiming(t);
		panel.setDisplayBacklight(new DisplayBacklight());
		assertEquals(0, panel.getDisplayTiming().x_act);
		assertEquals(0, panel.getDisplayTiming().active);
		assertEquals(0, panel.getDisplayBacklight().frequency);
	}
}
