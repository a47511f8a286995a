/*
 * Horizontal tab bar that builds one weighted item per TabInfo, loads each icon with Picasso, and
 * keeps exactly one child selected. setTabData must run before clicks matter; onClick then moves
 * the selection and reports it to listener.
 */
package com.dorroro.lott.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.core.ViewIds
import app.update.TabInfo
import app.widget.ClickCallback
import app.widget.TabItemView
import com.squareup.picasso.Picasso
import com.jkgkk.guanjunzhuangbei.R

/**
 * 下标栏
 */
class TabView : LinearLayout, View.OnClickListener {
    /**
     * Called from onClick; while null, taps still move the selection.
     */
    var listener: ClickCallback? = null
    var tabInfos: Array<TabInfo>? = null

    constructor( context: Context ) : super( context ) {
        gravity = Gravity.CENTER_VERTICAL
    }

    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs ) {
        gravity = Gravity.CENTER_VERTICAL
    }

    constructor( context: Context, attrs: AttributeSet, defStyleAttr: Int )
    : super( context, attrs, defStyleAttr ) {
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Replaces every child, so list order becomes tab order and the index passed to the listener.
     */
    fun setTabData( tabInfos: List<TabInfo> ) {
        this.tabInfos = tabInfos.toTypedArray()
        removeAllViews()

        for ( tab in this.tabInfos!! ) {
            val item =
                TabItemView(
                    findViewById<LinearLayout>( ViewIds.main_tab )!!.context
                )
            item.tabIcon = tab.tabIcon

            // load the tab icon, falling back to the default icon
            val loader = Picasso.get().load( item.tabIcon )
            // The same default icon shows while loading and if loading fails.
            loader.placeholder( R.mipmap.defalut_tab_icon_normal )
            loader.error( R.mipmap.defalut_tab_icon_normal )
            loader.into( item.iconView, null )

            item.tabIconConfirm = tab.tabIconConfirm
            item.tabName = tab.tabName
            item.nameView.text = item.tabName
            item.setOnClickListener( this )
            // Weight is set after addView because the layout params are attached there; weight 1
            // splits the width evenly, for example four tabs each get a quarter.
            addView( item )

            ( item.layoutParams as LinearLayout.LayoutParams ).weight = 1f
        }


        // Selects the first tab; an empty list gives the range 0..-1, so nothing is selected.
        for ( i in 0..childCount - 1 ) {
            getChildAt( i ).isSelected = i == 0
        }
    }

    override fun onClick( v: View? ) {
        for ( i in 0..childCount - 1 ) {
            var item = getChildAt( i )
            if ( item == v ) {
                // Passes the state from before this tap: tapping the selected tab gives true,
                // while another tab gives false.
                listener?.onItemSelected( item, item.isSelected, i )
                item.isSelected = true
            } else {
                item.isSelected = false
            }
        }
    }

    fun setOnTabItemSelectedListener( listener: ClickCallback ) {
        this.listener = listener
    }
}
