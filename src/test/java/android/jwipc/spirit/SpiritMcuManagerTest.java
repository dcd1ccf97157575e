/*
 * Tests SpiritMcuManager against an in-memory "spirit-mcu" service set up with version "MCU-2.1".
 * The wake settings must read back as they were set. The firmware path must be read into bytes
 * that reach the service whole, with the percent going to 100. A missing or empty file must give
 * -1 and send nothing.
 */
package android.jwipc.spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class SpiritMcuManagerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private SpiritMcuService service;
	private SpiritMcuManager mcu;

	@Before
	public void setUp() throws Exception {
		service = new SpiritMcuService("MCU-2.1");
		ShadowServiceManager.addBinderService("spirit-mcu", ISpiritMcuManager.class, service);
		mcu = new SpiritMcuManager();
	}

	@Test
	public void readsTheVersionAndKeepsTheWakeSettings() {
		assertEquals("MCU-2.1", mcu.getMcuVersion());
		// Each setter returns 0, and each getter returns its own value, 1, 2 and 3, so a mixed-up
		// pair would show.
		assertEquals(0, mcu.setAutoPower(1));
		assertEquals(0, mcu.setAlarmRtc(2));
		assertEquals(0, mcu.setNetWake(3));
		assertEquals(1, mcu.getAutoPower());
		assertEquals(2, mcu.getAlarmRtc());
		assertEquals(3, mcu.getNetWake());
	}

	@Test
	public void sendsTheFirmwareFileToTheMcu() throws Exception {
		File file = folder.newFile("mcu.bin");
		byte[] bytes = {9, 8, 7, 6, 5};
		Files.write(file.toPath(), bytes);
		// The percent is 0 before any update has run.
		assertEquals(0, mcu.getUpdatePercent());
		assertEquals(0, mcu.updateMcuFirmware(file.getPath()));
		assertArrayEquals(bytes, service.firmware);
		assertEquals(100, mcu.getUpdatePercent());
	}

	@Test
	public void aMissingOrEmptyFileSendsNothing() throws Exception {
		File file = folder.newFile("mcu.bin");
		Files.write(file.toPath(), new byte[] {1, 2});
		mcu.updateMcuFirmware(file.getPath());
		// After a real update succeeds, the field is cleared, so the null at the end proves that
		// neither failing call reached the service.
		service.firmware = null;

		assertEquals(-1, mcu.updateMcuFirmware(new File(folder.getRoot(), "none.bin").getPath()));
		// newFile makes a file of zero bytes, which is refused like a missing one.
		assertEquals(-1, mcu.updateMcuFirmware(folder.newFile("empty.bin").getPath()));
		assertNull(service.firmware);
	}
}
