/*
 * Checks that getExecutingDirectory returns an absolute path to an existing directory. It runs
 * under Robolectric, which supplies the Android external-storage environment the call needs.
 */
package zalvivel.android.convert;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 外部存储目录需要Android运行时,此处由Robolectric提供
 */
@RunWith(RobolectricTestRunner.class)
public class ExecutingDirectoryTest
{
        @Test
        public void answersExternalStorageDirectory()
        {
            File dir = new File(DataConvert.getExecutingDirectory());
            assertTrue(dir.isAbsolute());
            assertTrue(dir.isDirectory());
        }
}
