/*
 * Tests the two power clients, SpiritPower and SpiritPowerManager, against one in-memory
 * "spirit-power" service that keeps only the last screen and device power state it was given. Each
 * test reads the service's fields directly to see what arrived. With the service missing, the
 * calls must neither throw nor fail the test.
 */
package android.hardware.spirit.power;

import static org.junit.Assert.assertEquals;

import android.jwipc.spirit.ISpiritPowerManager;
import android.jwipc.spirit.SpiritPowerManager;
import android.jwipc.spirit.SpiritPowerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritPowerTest {
	private SpiritPowerService service;

	@Before
	public void setUp() {
		service = new SpiritPowerService();
		ShadowServiceManager.addBinderService("spirit-power", ISpiritPowerManager.class, service);
	}

	@Test
	public void switchesTheScreenAndPowerThroughSpiritPower() {
		SpiritPower power = new SpiritPower(RuntimeEnvironment.getApplication());
		power.SetScreenState(SpiritPower.SCREEN_OFF);
		assertEquals(SpiritPower.SCREEN_OFF, service.screenState);
		power.SetDevicePowerState(SpiritPower.DEVICE_SHUTDOWN);
		assertEquals(SpiritPower.DEVICE_SHUTDOWN, service.devicePowerState);
	}

	@Test
	public void switchesTheScreenAndPowerThroughSpiritPowerManager() {
		SpiritPowerManager power = new SpiritPowerManager(RuntimeEnvironment.getApplication());
		power.spiritSetScreenOnoff(SpiritPowerManager.SCREEN_OFF);
		// Off and then on shows that the service keeps only the last call.
		power.spiritSetScreenOnoff(SpiritPowerManager.SCREEN_ON);
		assertEquals(SpiritPowerManager.SCREEN_ON, service.screenState);
		power.spiritSetDevicePower(SpiritPowerManager.DEVICE_REBOOT);
		assertEquals(SpiritPowerManager.DEVICE_REBOOT, service.devicePowerState);
	}

	@Test
	public void aMissingServiceIsLoggedNotThrown() {
		// Passes as long as none of the four calls below throws.
		ShadowServiceManager.setServiceAvailability("spirit-power", false);
		SpiritPower power = new SpiritPower(RuntimeEnvironment.getApplication());
		power.SetScreenState(SpiritPower.SCREEN_OFF);
		power.SetDevicePowerState(SpiritPower.DEVICE_SHUTDOWN);
		SpiritPowerManager manager = new SpiritPowerManager(RuntimeEnvironment.getApplication());
		manager.spiritSetScreenOnoff(SpiritPowerManager.SCREEN_OFF);
		manager.spiritSetDevicePower(SpiritPowerManager.DEVICE_REBOOT);
	}
}
