/*
 * Checks that LayoutParamsParcel survives writeToParcel followed by CREATOR, and that CREATOR
 * rejects a parcel whose body was written as null.
 */
package com.tallalia.launcherdb.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutParamsParcelTest {

    @Test
    public void readsBackThroughCreator()
    {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = 10;
        layoutParams.alpha = 0.5f;
        Parcel parcel = Parcel.obtain();
        new LayoutParamsParcel(layoutParams).writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what was just written, not the empty
        // space after it.
        parcel.setDataPosition(0);
        LayoutParamsParcel read = (LayoutParamsParcel)LayoutParamsParcel.CREATOR.createFromParcel(parcel);
        assertEquals(10, read.getLayoutParams().width);
        assertEquals(0.5f, read.getLayoutParams().alpha, 0f);
        parcel.recycle();
    }

    @Test
    public void refusesAParcelWhoseBodyIsNull()
    {
        Parcel parcel = Parcel.obtain();
        // Writes only a null marker where a LayoutParamsParcel would go.
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        assertThrows(IllegalStateException.class, () -> LayoutParamsParcel.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
