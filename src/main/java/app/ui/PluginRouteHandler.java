/*
 * Success consumer for the type-3 entry-URL request. It opens the main screen from the source
 * handler's splash activity, using the tab info of the newly fetched EntryBean.
 */
package app.ui;

import app.update.EntryBean;
import io.reactivex.functions.Consumer;

import com.dorroro.lott.activity.SplashActivity;

public final class PluginRouteHandler<T> implements Consumer<Object> {
    public final PluginLaunchHandler source;

    public PluginRouteHandler(PluginLaunchHandler source) {
        this.source = source;
    }

    @Override
    public final void accept(Object it) {
        EntryBean entryBean = (EntryBean) it;
        SplashActivity.openMain(this.source.activity, entryBean.tabInfo);
    }
}
