/*
 * Opens MyTiroHelpShowActivity for the tapped help entry, passing its "title" and "info" values as
 * string extras. Taps made before the entries load, or past the end of the list, are ignored.
 */
package com.talnerix.mtoken.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class TiroHelpItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final MyTiroHelpActivity activity;

    TiroHelpItemClickListener(MyTiroHelpActivity mytirohelpactivity)
    {
        activity = mytirohelpactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        if(activity.helpItems != null && activity.helpItems.size() > i)
        {
            Map map = (Map)activity.helpItems.get(i);
            Intent intent = new Intent(activity.context, MyTiroHelpShowActivity.class);
            // Each entry map must contain both keys, because toString is called on the values.
            intent.putExtra("title", map.get("title").toString());
            intent.putExtra("info", map.get("info").toString());
            activity.startActivity(intent);
        }
    }
}
