/*
 * Tests the Proxy and Stub classes of LauncherClientProxy and LauncherClientProxyCallback by
 * sending every call through RemoteBinder, so arguments, replies and exceptions all go through
 * Parcels. Service stores each call it receives as a string in calls, and the tests compare those
 * lists in order against what the client sent. Further tests check that in-out arguments come back
 * changed, that nulls arrive as nulls, that a service exception reaches the caller, how
 * asInterface chooses its result, and the descriptor each stub gives for INTERFACE_TRANSACTION.
 */
package com.tallalia.launcherdb.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import binder.RemoteBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A client and a service joined through the Binder stand-in, so every call is marshalled by the
 * interfaces' own Proxy and Stub.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherClientProxyTest {

    /** Records each call it receives; getState throws failure when one is set. */
    static class Service extends LauncherClientProxy.Stub {
        final List<String> calls = new ArrayList<>();
        LauncherClientProxyCallback callback;
        /**
         * When set, getState throws it, and the test then checks that its type and message reach
         * the client.
         */
        RuntimeException failure;

        public void applyExtras(Bundle bundle)
        {
            // A null Bundle is recorded as "applyExtras null", the string
            // nullArgumentsReachTheService expects.
            calls.add("applyExtras " + (bundle == null ? null : bundle.getString("in")));
            // The guard lets the null test pass without a NullPointerException; the "out" entry is
            // what extrasTravelBothWays looks for on the client's Bundle.
            if (bundle != null)
                bundle.putString("out", "from service");
        }
        public int getState()
        {
            if (failure != null)
                throw failure;
            // A fixed value that getStateReturnsTheServiceValue checks on the client side.
            return 7;
        }
        public void hide() { calls.add("hide"); }
        public void reset() { calls.add("reset"); }
        public int registerCallback(LauncherClientProxyCallback launcherclientproxycallback)
        {
            callback = launcherclientproxycallback;
            // Records only whether a callback arrived, so a null argument gives "registerCallback
            // false".
            calls.add("registerCallback " + (callback != null));
            return 42;
        }
        public void release() { calls.add("release"); }
        public void setAlpha(float alpha) { calls.add("setAlpha " + alpha); }
        public void setLayer(int layer) { calls.add("setLayer " + layer); }
        public void setOrientation(int orientation) { calls.add("setOrientation " + orientation); }
        public void setVisible(boolean visible) { calls.add("setVisible " + visible); }
        public void setWindowMode(int windowMode) { calls.add("setWindowMode " + windowMode); }
        public void show() { calls.add("show"); }
        public void updateLayoutParams(LayoutParamsParcel parcel, int i)
        {
            // The recorded string holds the incoming width and the int, for example
            // "updateLayoutParams 10 5".
            calls.add("updateLayoutParams " + (parcel == null ? null : parcel.getLayoutParams().width) + " " + i);
            if (parcel != null)
                parcel.getLayoutParams().height = 99;
        }
    }

    /** Records each notification it receives. */
    static class Registrant extends LauncherClientProxyCallback.Stub {
        final List<String> calls = new ArrayList<>();

        public void onAlphaChanged(float alpha) { calls.add("onAlphaChanged " + alpha); }
        public void onOrientationChanged(int orientation) { calls.add("onOrientationChanged " + orientation); }
        public void onHidden() { calls.add("onHidden"); }
        public void onDismissed() { calls.add("onDismissed"); }
    }

    private final Service service = new Service();
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty calls list and
     * its own proxy over a fresh Service.
     */
    private final LauncherClientProxy client = LauncherClientProxy.Stub.asInterface(new RemoteBinder(service));

    @Test
    public void commandsReachTheService() throws Exception
    {
        client.setOrientation(2);
        client.show();
        client.hide();
        client.release();
        client.setAlpha(0.5f);
        client.setWindowMode(3);
        client.reset();
        client.setLayer(4);
        client.setVisible(true);
        client.setVisible(false);
        // List equality checks the order as well as the entries, so each call must arrive in the
        // order it was sent; 0.5f shows as "setAlpha 0.5".
        assertEquals(List.of("setOrientation 2", "show", "hide", "release", "setAlpha 0.5",
            "setWindowMode 3", "reset", "setLayer 4", "setVisible true", "setVisible false"), service.calls);
    }

    @Test
    public void getStateReturnsTheServiceValue()
    {
        assertEquals(7, client.getState());
    }

    @Test
    public void layoutParamsTravelBothWays() throws Exception
    {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = 10;
        LayoutParamsParcel parcel = new LayoutParamsParcel(layoutParams);
        client.updateLayoutParams(parcel, 5);
        assertEquals(List.of("updateLayoutParams 10 5"), service.calls);
        // The width the client sent is unchanged, while the height of 99 comes from the service.
        assertEquals(10, parcel.getLayoutParams().width);
        assertEquals(99, parcel.getLayoutParams().height);
    }

    @Test
    public void extrasTravelBothWays() throws Exception
    {
        Bundle bundle = new Bundle();
        bundle.putString("in", "from client");
        client.applyExtras(bundle);
        assertEquals(List.of("applyExtras from client"), service.calls);
        assertEquals("from client", bundle.getString("in"));
        // The client's "in" entry survives the round trip next to the "out" entry the service
        // added.
        assertEquals("from service", bundle.getString("out"));
    }

    @Test
    public void callbackNotificationsReachTheRegistrant() throws Exception
    {
        Registrant registrant = new Registrant();
        // The registrant goes over inside its own RemoteBinder, so service.callback is a proxy and
        // the calls below are marshalled back to the registrant.
        assertEquals(42, client.registerCallback(LauncherClientProxyCallback.Stub.asInterface(new RemoteBinder(registrant))));
        service.callback.onAlphaChanged(0.25f);
        service.callback.onOrientationChanged(1);
        service.callback.onHidden();
        service.callback.onDismissed();
        assertEquals(List.of("onAlphaChanged 0.25", "onOrientationChanged 1", "onHidden", "onDismissed"), registrant.calls);
    }

    @Test
    public void nullArgumentsReachTheService() throws Exception
    {
        client.updateLayoutParams(null, 5);
        client.applyExtras(null);
        // A null callback still yields 42, and the service receives null rather than a proxy.
        assertEquals(42, client.registerCallback(null));
        assertNull(service.callback);
        assertEquals(List.of("updateLayoutParams null 5", "applyExtras null", "registerCallback false"), service.calls);
    }

    @Test
    public void serviceExceptionReachesGetStateUnchanged()
    {
        service.failure = new IllegalStateException("not ready");
        // assertThrows also accepts a subclass, so the type and message checks together show that
        // the exception survived the call.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, client::getState);
        assertEquals("not ready", thrown.getMessage());
    }

    @Test
    public void asInterfaceGivesNullTheLocalObjectOrAProxy()
    {
        Registrant registrant = new Registrant();
        RemoteBinder remoteService = new RemoteBinder(service);
        RemoteBinder remoteRegistrant = new RemoteBinder(registrant);
        // asInterface returns null for a null binder.
        assertNull(LauncherClientProxy.Stub.asInterface(null));
        assertNull(LauncherClientProxyCallback.Stub.asInterface(null));
        // asInterface returns a local stub as the same object.
        assertSame(service, LauncherClientProxy.Stub.asInterface(service));
        assertSame(registrant, LauncherClientProxyCallback.Stub.asInterface(registrant));
        LauncherClientProxy proxy = LauncherClientProxy.Stub.asInterface(remoteService);
        // A RemoteBinder gives a new proxy whose asBinder is that RemoteBinder.
        assertNotSame(service, proxy);
        assertSame(remoteService, proxy.asBinder());
        assertSame(remoteRegistrant, LauncherClientProxyCallback.Stub.asInterface(remoteRegistrant).asBinder());
    }

    @Test
    public void interfaceTransactionAnswersEachDescriptorAndUnknownCodesAreLeftToBinder() throws Exception
    {
        Registrant registrant = new Registrant();
        // The descriptor each stub writes into the reply for INTERFACE_TRANSACTION.
        assertEquals("com.tallalia.launcherdb.launcherclient.ILauncherClientProxy",
            descriptor(new RemoteBinder(service), IBinder.INTERFACE_TRANSACTION));
        assertEquals("com.tallalia.launcherdb.launcherclient.ILauncherClientProxyCallback",
            descriptor(new RemoteBinder(registrant), IBinder.INTERFACE_TRANSACTION));
        // Code 99 matches no method, so transact returns false and descriptor yields null.
        assertNull(descriptor(new RemoteBinder(service), 99));
        assertNull(descriptor(new RemoteBinder(registrant), 99));
    }

    /** The descriptor a binder answers to code, or null when it leaves the code unhandled. */
    private static String descriptor(IBinder binder, int code) throws Exception
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
            // The reply is read only when transact reports that the code was handled.
            return binder.transact(code, data, reply, 0) ? reply.readString() : null;
        } finally
        {
            // Both pooled Parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }
}
