/*
 * Tests SpiritGpioManager against an in-memory "spirit-io" service with two ios and the ADC on
 * gpio 1, registered before each test. The service object is kept so a test can drive an input
 * level or the ADC from outside and watch the manager report it. The tests cover output, input and
 * blink modes, the default blink, the ADC and listener fan-out. They also cover a listener that
 * dies, a missing service, and a mode number the manager does not know.
 */
package android.hardware.spirit;

import static org.junit.Assert.assertEquals;

import android.jwipc.spirit.ISpiritIoManager;
import android.jwipc.spirit.SpiritIoService;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritGpioManagerTest {
	private SpiritIoService io;
	private SpiritGpioManager gpio;

	@Before
	public void setUp() {
		// Two ios and ADC gpio 1; countsTheGpios and readsTheAdcAndItsGpio expect these numbers
		// back.
		io = new SpiritIoService(2, 1);
		ShadowServiceManager.addBinderService("spirit-io", ISpiritIoManager.class, io);
		gpio = new SpiritGpioManager();
	}

	@Test
	public void countsTheGpios() {
		assertEquals(2, gpio.getSpiritGpionum());
	}

	@Test
	public void drivesAnOutputAndReadsItBack() {
		gpio.setSpiritGpio(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_OUTPUT, SpiritGpioManager.GPIO_HIGH, 0);
		assertEquals(SpiritGpioManager.GPIO_OUTPUT, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO0));
		assertEquals(SpiritGpioManager.GPIO_HIGH, gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
		// Changing the level of an io already in output mode needs no mode argument.
		gpio.setSpiritGpioState(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_LOW);
		assertEquals(SpiritGpioManager.GPIO_LOW, gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
	}

	@Test
	public void readsAnInput() {
		// The level is set before the pin becomes an input, and the read afterwards still sees it
		// high.
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		gpio.setSpiritGpio(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_INPUT, 0, 0);
		assertEquals(SpiritGpioManager.GPIO_INPUT, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1));
		assertEquals(SpiritGpioManager.GPIO_HIGH, gpio.getSpiritGpio(SpiritGpioManager.GPIO1));
	}

	@Test
	public void blinksAndReadsTheModeAndFrequencyBack() {
		gpio.setSpiritGpioBlink(SpiritGpioManager.GPIO1, 5);
		assertEquals(SpiritGpioManager.GPIO_BLINK, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1));
		assertEquals(5, gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO1));
		// A default blink reads back as 10.
		gpio.setSpiritGpioDefaultBlink(SpiritGpioManager.GPIO0);
		assertEquals(10, gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO0));
	}

	@Test
	public void readsTheAdcAndItsGpio() {
		io.setAdc(300);
		assertEquals(300, gpio.getSpiritAdc());
		assertEquals(1, gpio.getSpiritAdcGpionum());
	}

	@Test
	public void listenersHearNewestFirstAndTheRestStayAfterOneLeaves() {
		final List<String> heard = new ArrayList<String>();
		ISpiritGpioStateListener a = listener("a", heard);
		ISpiritGpioStateListener b = listener("b", heard);
		gpio.registergpioListener(a);
		gpio.registergpioListener(b);
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		assertEquals("[b1=1, a1=1]", heard.toString());

		heard.clear();
		gpio.unregistergpioListener(a);
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_LOW);
		assertEquals("[b1=0]", heard.toString());

		heard.clear();
		gpio.unregistergpioListener(b);
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		assertEquals("[]", heard.toString());
	}

	@Test
	public void aDeadListenerIsDroppedAndTheOlderOnesStillHear() {
		final List<String> heard = new ArrayList<String>();
		gpio.registergpioListener(listener("a", heard));
		gpio.registergpioListener(new ISpiritGpioStateListener.Stub() {
			@Override
			public void gpioStateEvent(int gpionum, int status) throws RemoteException {
				heard.add("dead");
				throw new DeadObjectException();
			}
		});
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_LOW);
		assertEquals("[dead, a1=1, a1=0]", heard.toString());
	}

	@Test
	public void aMissingServiceReadsZeroAndTakesListeners() {
		// With the name off, the ADC and its gpio read 0, and adding and removing a listener must
		// not throw.
		ShadowServiceManager.setServiceAvailability("spirit-io", false);
		SpiritGpioManager missing = new SpiritGpioManager();
		assertEquals(0, missing.getSpiritAdc());
		assertEquals(0, missing.getSpiritAdcGpionum());
		ISpiritGpioStateListener a = listener("a", new ArrayList<String>());
		missing.registergpioListener(a);
		missing.unregistergpioListener(a);
	}

	@Test
	public void anUnknownModeChangesNothing() {
		gpio.setSpiritGpioBlink(SpiritGpioManager.GPIO0, 5);
		// 7 is not a known mode, so the blink mode, frequency 5 and the untouched low level are
		// all expected to stay.
		gpio.setSpiritGpio(SpiritGpioManager.GPIO0, 7, SpiritGpioManager.GPIO_HIGH, 9);
		assertEquals(SpiritGpioManager.GPIO_BLINK, gpio.getSpiritGpioMode(SpiritGpioManager.GPIO0));
		assertEquals(5, gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO0));
		assertEquals(SpiritGpioManager.GPIO_LOW, gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
	}

	/**
	 * Records each event as name, gpio number, "=" and status, such as "a1=1".
	 */
	private static ISpiritGpioStateListener listener(final String name, final List<String> heard) {
		return new ISpiritGpioStateListener.Stub() {
			@Override
			public void gpioStateEvent(int gpionum, int status) {
				heard.add(name + gpionum + "=" + status);
			}
		};
	}
}
