/*
 * Checks that ProviderHolder.INSTANCE keeps its first provider, so a later call with a different
 * context gets the same object back.
 */
package com.tallalia.launcherdb.preferences;

import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderHolderTest {

    @Test
    public void everyCallGetsTheSameProvider()
    {
        IPreferenceProvider first = ProviderHolder.INSTANCE.getProvider(RuntimeEnvironment.getApplication());
        // A ContextWrapper is a different object from the application itself.
        assertSame(first, ProviderHolder.INSTANCE.getProvider(new ContextWrapper(RuntimeEnvironment.getApplication())));
    }
}
