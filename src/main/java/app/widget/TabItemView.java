/*
 * Builds a vertical, centred column: an icon sized by the tab_icon_size dimension above a name
 * whose colour comes from the tab_name colour state list. The three string fields are public and
 * this constructor never sets them.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jkgkk.guanjunzhuangbei.R;

/**
 * One tab of TabView: its icon above its name. Zero width, so the weight TabView gives each tab
 * makes the widths equal.
 */
public final class TabItemView extends LinearLayout {
    public final ImageView iconView;
    public final TextView nameView;
    public String tabIcon;
    public String tabIconConfirm;
    public String tabName;

    public TabItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The height fills the bar; the weight is left at zero here, so the parent must set it for
        // the zero width to turn into a share.
        setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        int iconSize = getResources().getDimensionPixelSize(R.dimen.tab_icon_size);
        iconView = new ImageView(context);
        addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));
        nameView = new TextView(context);
        // A state list rather than a single colour, so the name's colour follows the view's
        // states, such as selected, with no further code.
        nameView.setTextColor(getResources().getColorStateList(R.color.tab_name, null));
        addView(nameView);
    }
}
