/*
 * Shows a client driving a launcher service through Binder marshalling: a Service stub and a
 * Callback stub are each wrapped in a RemoteBinder, so asInterface hands back proxies and every
 * call and notification is written to and read from a Parcel. Service keeps the registered
 * callback and a shown flag; setOrientation, setAlpha, hide and release call back through that
 * callback, so registerCallback must come first or those calls hit a null field. The run method
 * calls each command in turn and prints what the client sees afterwards.
 */
package com.tallalia.launcherdb.example;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;

import com.tallalia.launcherdb.client.LauncherClientProxy;
import com.tallalia.launcherdb.client.LauncherClientProxyCallback;
import com.tallalia.launcherdb.client.LayoutParamsParcel;
import com.tallalia.launcherdb.preferences.ProviderHolder;

import binder.RemoteBinder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A service and a client joined through the Binder stand-in in stubs/, so each call crosses as it
 * would between two processes. Run with: mvn test -Dtest=LauncherClientExample
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherClientExample {

    /** The service: prints each call and notifies the registered callback. */
    static class Service extends LauncherClientProxy.Stub {
        /**
         * Null until registerCallback runs; it holds the proxy the client sent, so each
         * notification crosses back through the client's RemoteBinder.
         */
        private LauncherClientProxyCallback callback;
        /**
         * Set by show and cleared by hide; getState reports it as 1 or 0.
         */
        private boolean shown;

        public int registerCallback(LauncherClientProxyCallback launcherclientproxycallback)
        {
            System.out.println("service: registerCallback");
            callback = launcherclientproxycallback;
            // A fixed value, which the client prints as "registerCallback returned 1".
            return 1;
        }
        public void setOrientation(int orientation) throws RemoteException
        {
            System.out.println("service: setOrientation " + orientation);
            callback.onOrientationChanged(orientation);
        }
        public void show()
        {
            System.out.println("service: show");
            shown = true;
        }
        public int getState()
        {
            System.out.println("service: getState");
            // After show() this yields 1, so the client prints "getState returned 1".
            return shown ? 1 : 0;
        }
        public void setAlpha(float alpha) throws RemoteException
        {
            System.out.println("service: setAlpha " + alpha);
            callback.onAlphaChanged(alpha);
        }
        public void setWindowMode(int windowMode) { System.out.println("service: setWindowMode " + windowMode); }
        public void setLayer(int layer) { System.out.println("service: setLayer " + layer); }
        public void setVisible(boolean visible) { System.out.println("service: setVisible " + visible); }
        public void updateLayoutParams(LayoutParamsParcel layoutParamsParcel, int i)
        {
            // The service works on the LayoutParams read out of the incoming parcel, not on the
            // client's own object.
            WindowManager.LayoutParams layoutParams = layoutParamsParcel.getLayoutParams();
            System.out.println("service: updateLayoutParams width=" + layoutParams.width + " " + i);
            // The client sees 480 afterwards only if the marshalling carries the argument back in
            // the reply.
            layoutParams.height = 480;
        }
        public void applyExtras(Bundle bundle)
        {
            System.out.println("service: applyExtras " + bundle.getString("theme"));
            // The same holds for this key, which the client prints as applied.
            bundle.putBoolean("applied", true);
        }
        public void hide()
        {
            System.out.println("service: hide");
            shown = false;
            // The shown flag is cleared before the client is notified.
            callback.onHidden();
        }
        public void reset() { System.out.println("service: reset"); }
        public void release()
        {
            System.out.println("service: release");
            callback.onDismissed();
        }
    }

    /** The client's callback: prints each notification. */
    static class Callback extends LauncherClientProxyCallback.Stub {
        public void onAlphaChanged(float alpha) { System.out.println("client: onAlphaChanged " + alpha); }
        public void onOrientationChanged(int orientation) { System.out.println("client: onOrientationChanged " + orientation); }
        public void onHidden() { System.out.println("client: onHidden"); }
        public void onDismissed() { System.out.println("client: onDismissed"); }
    }

    @Test
    public void run() throws RemoteException
    {
        // RemoteBinder offers no local interface, so asInterface returns a Proxy rather than the
        // Service itself.
        LauncherClientProxy service = LauncherClientProxy.Stub.asInterface(new RemoteBinder(new Service()));
        // The callback gets its own RemoteBinder, so the service's notifications are marshalled
        // back as well.
        int registered = service.registerCallback(
            LauncherClientProxyCallback.Stub.asInterface(new RemoteBinder(new Callback())));
        System.out.println("client: registerCallback returned " + registered);
        // This comes after registerCallback because the service forwards it to the stored
        // callback.
        service.setOrientation(1);
        service.show();
        System.out.println("client: getState returned " + service.getState());
        service.setAlpha(0.5f);
        service.setWindowMode(2);
        service.setLayer(3);
        service.setVisible(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = 640;
        // Width 640 goes out with the call, and the service sets height 480 on its side.
        LayoutParamsParcel parcel = new LayoutParamsParcel(layoutParams);
        service.updateLayoutParams(parcel, 0);
        // Reads the client's own parcel after the call, to show whether the service's height came
        // back.
        System.out.println("client: layout params now width=" + parcel.getLayoutParams().width
            + " height=" + parcel.getLayoutParams().height);

        Bundle extras = new Bundle();
        extras.putString("theme", "dark");
        service.applyExtras(extras);
        // Prints theme=dark, and prints applied=true only if the service's write reached this
        // Bundle.
        System.out.println("client: extras now theme=" + extras.getString("theme")
            + " applied=" + extras.getBoolean("applied"));

        // hide leads to onHidden and release leads to onDismissed on the client; reset only
        // prints.
        service.hide();
        service.reset();
        service.release();
        // Unrelated to the binder calls; it fetches the process-wide provider with the application
        // context.
        System.out.println("client: provider " + ProviderHolder.INSTANCE.getProvider(RuntimeEnvironment.getApplication()));
    }
}
