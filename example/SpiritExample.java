/*
 * Registers five in-memory services under their names with Robolectric's ShadowServiceManager,
 * then calls each client manager once as an app would: GPIO and ADC, alarms, panel timing and
 * backlight, screen and device power, and the MCU. Registration comes first, because the managers
 * reach their service by these names, as the tests that turn a name off show. The io and power
 * services are kept in locals. The example drives an input and the ADC through io, and reads the
 * last screen and device power state straight off power at the end.
 */
import android.hardware.spirit.AlarmPowerItem;
import android.hardware.spirit.AlarmPowerManager;
import android.hardware.spirit.DisplayBacklight;
import android.hardware.spirit.DisplayTiming;
import android.hardware.spirit.ISpiritGpioStateListener;
import android.hardware.spirit.SpiritGpioManager;
import android.hardware.spirit.SpiritParameterManager;
import android.hardware.spirit.power.SpiritPower;
import android.jwipc.spirit.ISpiritAlarmManager;
import android.jwipc.spirit.ISpiritIoManager;
import android.jwipc.spirit.ISpiritMcuManager;
import android.jwipc.spirit.ISpiritPowerManager;
import android.jwipc.spirit.ISpiritScreenManager;
import android.jwipc.spirit.SpiritAlarmService;
import android.jwipc.spirit.SpiritIoService;
import android.jwipc.spirit.SpiritMcuManager;
import android.jwipc.spirit.SpiritMcuService;
import android.jwipc.spirit.SpiritPowerManager;
import android.jwipc.spirit.SpiritPowerService;
import android.jwipc.spirit.SpiritScreenService;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Example: each job of the library called once, as an app calls it. On the board the five
 * services are there already; here the stand-ins in stubs/ are registered first.
 * Run it with: mvn -q test -Dtest=SpiritExample
 */
@RunWith(RobolectricTestRunner.class)
public class SpiritExample {
	@Test
	public void run() throws Exception {
		// Two ios, with the ADC reported on gpio 1; the later setInputLevel and setAdc calls act
		// on this same object.
		SpiritIoService io = new SpiritIoService(2, 1);
		// Kept so the last print can show screenState and devicePowerState as the service received
		// them.
		SpiritPowerService power = new SpiritPowerService();
		ShadowServiceManager.addBinderService("spirit-io", ISpiritIoManager.class, io);
		ShadowServiceManager.addBinderService("spirit-alarm", ISpiritAlarmManager.class, new SpiritAlarmService());
		ShadowServiceManager.addBinderService("spirit-screen", ISpiritScreenManager.class, new SpiritScreenService());
		ShadowServiceManager.addBinderService("spirit-power", ISpiritPowerManager.class, power);
		// The version string given here is what mcu.getMcuVersion prints below.
		ShadowServiceManager.addBinderService("spirit-mcu", ISpiritMcuManager.class, new SpiritMcuService("MCU-1.0"));

		// GPIO and ADC
		SpiritGpioManager gpio = new SpiritGpioManager();
		System.out.println("gpio count: " + gpio.getSpiritGpionum());
		gpio.setSpiritGpio(SpiritGpioManager.GPIO0, SpiritGpioManager.GPIO_OUTPUT, SpiritGpioManager.GPIO_HIGH, 0);
		System.out.println("gpio0 output read back: " + gpio.getSpiritGpio(SpiritGpioManager.GPIO0));
		// Blinking at 5 makes the mode read back as GPIO_BLINK and the blink as 5, as the gpio
		// test asserts.
		gpio.setSpiritGpioBlink(SpiritGpioManager.GPIO1, 5);
		System.out.println("gpio1 mode " + gpio.getSpiritGpioMode(SpiritGpioManager.GPIO1)
				+ ", blink " + gpio.getSpiritGpioBlink(SpiritGpioManager.GPIO1));
		// GPIO1 is switched to input before the listener is added, so the level change below is an
		// input event.
		gpio.setSpiritGpioInput(SpiritGpioManager.GPIO1);
		gpio.registergpioListener(new ISpiritGpioStateListener.Stub() {
			@Override
			public void gpioStateEvent(int gpionum, int status) {
				System.out.println("heard gpio" + gpionum + " = " + status);
			}
		});
		// The in-memory io service tells listeners only when a level actually changes; GPIO1
		// starts at 0, so going high is a change and the listener prints gpio1 = 1.
		io.setInputLevel(SpiritGpioManager.GPIO1, SpiritGpioManager.GPIO_HIGH);
		// The ADC value is whatever was last set here, so 512 is printed along with gpio 1 from
		// the constructor.
		io.setAdc(512);
		System.out.println("adc: " + gpio.getSpiritAdc() + " on gpio " + gpio.getSpiritAdcGpionum());

		// Alarms
		AlarmPowerManager alarm = new AlarmPowerManager();
		// Arguments are year, month, day, on hour, minute and second, off hour, minute and second,
		// then the on and off AM/PM marks; each new entry starts with active and repeat both
		// "false".
		alarm.CreatOneAlarmPower("2026", "12", "24", "07", "30", "00", "22", "00", "00", "AM", "PM");
		alarm.CreatOneAlarmPower("2026", "12", "25", "08", "00", "00", "23", "00", "00", "AM", "PM");
		// Prints 2, one per created entry.
		System.out.println("alarm power entries: " + alarm.getAlarmPowerList().size());
		// Positions are list indexes; activating 0 and then removing 1 leaves one entry, printed
		// below with active "true".
		alarm.updateAlarmPowerActive(0, AlarmPowerManager.ALARM_POWER_ACTIVE);
		alarm.removeOneAlarmPower(1);
		for (AlarmPowerItem item : alarm.getAlarmPowerList()) {
			System.out.println("alarm power " + item.getAlarmPowerDay() + " on " + item.getAlarmPowerOnHour()
					+ ":" + item.getAlarmPowerOnMinute() + " off " + item.getAlarmPowerOffHour()
					+ ":" + item.getAlarmPowerOffMinute() + " active " + item.getAlarmPowerActive());
		}
		// Day alarm on the 24th at 7:30 and week alarm on weekday 1 at 8:00; both print 0, while
		// an out-of-range day, weekday, hour or minute would give -1.
		System.out.println("day alarm: " + alarm.setSpiritAlarmWithDay(24, 7, 30)
				+ ", week alarm: " + alarm.setSpiritAlarmWithWeek(1, 8, 0));

		// Panel
		SpiritParameterManager panel = new SpiritParameterManager();
		// Read-modify-write: taking the current timing first keeps the fields not set here at what
		// the service holds, which is all zeros until something is set.
		DisplayTiming timing = panel.getDisplayTiming();
		timing.x_act = 1920;
		timing.y_act = 1080;
		timing.pclk = 148500;
		panel.setDisplayTiming(timing);
		// Read again so the print shows what came back from the service, not the local object.
		timing = panel.getDisplayTiming();
		System.out.println("timing: " + timing.x_act + "x" + timing.y_act + " at " + timing.pclk);
		DisplayBacklight backlight = panel.getDisplayBacklight();
		backlight.active = 1;
		backlight.frequency = 20000;
		panel.setDisplayBacklight(backlight);
		backlight = panel.getDisplayBacklight();
		// Polarity is never set, so it prints the value the service already held.
		System.out.println("backlight: active " + backlight.active + ", polarity " + backlight.polarity
				+ ", frequency " + backlight.frequency);

		// Power
		new SpiritPower(RuntimeEnvironment.getApplication()).SetScreenState(SpiritPower.SCREEN_OFF);
		// SpiritPower and SpiritPowerManager both reach the one "spirit-power" service, so the
		// print shows the screen turned off and the reboot state from the two calls.
		new SpiritPowerManager(RuntimeEnvironment.getApplication()).spiritSetDevicePower(SpiritPowerManager.DEVICE_REBOOT);
		System.out.println("screen " + power.screenState + ", device power " + power.devicePowerState);

		// MCU
		SpiritMcuManager mcu = new SpiritMcuManager();
		System.out.println("mcu version: " + mcu.getMcuVersion());
		// Each MCU setter returns 0 in the tests; the getters below give back the values stored
		// here.
		mcu.setAutoPower(1);
		mcu.setAlarmRtc(1);
		mcu.setNetWake(0);
		System.out.println("auto power " + mcu.getAutoPower() + ", alarm rtc " + mcu.getAlarmRtc()
				+ ", net wake " + mcu.getNetWake());
		// A four-byte temporary file serves as firmware because updateMcuFirmware takes a path; a
		// missing or empty file gives -1 instead.
		File firmware = File.createTempFile("mcu", ".bin");
		Files.write(firmware.toPath(), new byte[] {1, 2, 3, 4});
		// The update is called before the percent is read, so the percent shows the finished
		// update, 100 in the MCU test.
		System.out.println("firmware update: " + mcu.updateMcuFirmware(firmware.getPath())
				+ ", percent " + mcu.getUpdatePercent());
		firmware.delete();
	}
}
