/*
 * Wraps a WindowManager.LayoutParams so it can be sent as a Parcelable. It writes the params as a
 * nested parcelable and reads them back with the LayoutParams class loader. The field acts as a
 * must-be-set property: getLayoutParams and writeToParcel throw while it is null. CREATOR builds
 * instances from a Parcel, and the updateLayoutParams transaction uses it to decode its argument.
 */
package com.tallalia.launcherdb.client;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.WindowManager;

public final class LayoutParamsParcel
    implements Parcelable {

    /**
     * The Parcelable machinery looks up this static field by name. Passing the null marker selects
     * the public Creator constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    public WindowManager.LayoutParams layoutParams;

    private LayoutParamsParcel()
    {
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null, so the "throw null"
     * line is never reached.
     */
    public final WindowManager.LayoutParams getLayoutParams()
    {
        if(layoutParams != null)
            return layoutParams;
        Intrinsics.throwUninitializedPropertyAccessException("layoutParams");
        throw null;
    }

    public LayoutParamsParcel(WindowManager.LayoutParams layoutparams)
    {
        this();
        Intrinsics.checkParameterIsNotNull(layoutparams, "layoutParams");
        layoutParams = layoutparams;
    }

    public LayoutParamsParcel(Parcel parcel)
    {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        readFromParcel(parcel);
    }

    public final void readFromParcel(Parcel parcel)
    {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The class loader is needed to instantiate the LayoutParams class named in the stream. A
        // null read here makes the next check throw instead of storing null.
        Parcelable parcelable = parcel.readParcelable(WindowManager.LayoutParams.class.getClassLoader());
        Intrinsics.checkExpressionValueIsNotNull(parcelable, "parcel.readParcelable(Wi\u2026::class.java.classLoader)");
        layoutParams = (WindowManager.LayoutParams)parcelable;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        WindowManager.LayoutParams layoutParams;
        // An unset field throws here, so the null assignment after the call is never reached.
        if(this.layoutParams != null)
            layoutParams = this.layoutParams;
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("layoutParams");
            layoutParams = null;
        }
        // writeParcelable writes the class name and then the contents, which is the layout
        // readFromParcel expects. The flags pass through, for example
        // PARCELABLE_WRITE_RETURN_VALUE when the Stub sends the object back.
        parcel.writeParcelable(layoutParams, i);
    }

    public int describeContents()
    {
        return 0;
    }

    public static final class Creator
        implements android.os.Parcelable.Creator {

        /**
         * createFromParcel and newArray satisfy the raw Creator interface by delegating to the
         * typed parse and createArray.
         */
        public Object createFromParcel(Parcel parcel)
        {
            return parse(parcel);
        }

        public Object[] newArray(int i)
        {
            return createArray(i);
        }

        public LayoutParamsParcel parse(Parcel parcel)
        {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new LayoutParamsParcel(parcel);
        }

        public LayoutParamsParcel[] createArray(int i)
        {
            return new LayoutParamsParcel[i];
        }

        private Creator()
        {
        }

        public Creator(DefaultConstructorMarker marker)
        {
            this();
        }
    }


}
