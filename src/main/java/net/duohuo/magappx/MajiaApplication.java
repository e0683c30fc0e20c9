package net.duohuo.magappx;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.drawee.backends.pipeline.Fresco;

import net.duohuo.core.dialog.DialogImpl;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

/**
 * The application: sets up the registry (with the app's dialogs and the list of open screens),
 * Fresco and the media cache proxy at start.
 */
public class MajiaApplication extends Application {
    HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first, because the bind and get below go through the registry.
        Ioc.initApplication(this);
        Ioc.bind(IDialog.class, DialogImpl.class);
        // Registered in Application.onCreate, which runs before any Activity, so the list of open
        // screens sees every one.
        registerActivityLifecycleCallbacks(Ioc.get(ActivityManager.class));
        Fresco.initialize(this, null, null, false);
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast holds only while MajiaApplication is the app's application class.
        MajiaApplication app = (MajiaApplication) context.getApplicationContext();
        if (app.proxy == null) {
            // Made on the first call and shared after that.
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
