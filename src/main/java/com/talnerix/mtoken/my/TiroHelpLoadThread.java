/*
 * Background thread that reads the raw resource mtokenhelp as JSON and parses it with Gson into a
 * list, using the type from MapListTypeToken. It then posts the list to the activity's handler
 * under code 1001, the code TiroHelpHandler handles, so the handler must exist before the thread
 * starts.
 */
package com.talnerix.mtoken.my;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.talnerix.mtoken.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

class TiroHelpLoadThread extends Thread
{
    final MyTiroHelpActivity activity;

    TiroHelpLoadThread(MyTiroHelpActivity mytirohelpactivity)
    {
        activity = mytirohelpactivity;
    }

    public void run()
    {
        // Parse the bundled help entries and hand them to the UI thread
        JsonReader jsonreader = new JsonReader(new BufferedReader(new InputStreamReader(activity.getResources().openRawResource(R.raw.mtokenhelp))));
        List list;
        try
        {
            list = (List)(new Gson()).fromJson(jsonreader, (new MapListTypeToken(this)).getType());
        }
        finally
        {
            // The reader is closed whether or not parsing succeeds. A close failure is swallowed,
            // while a parse exception still leaves run after closing, so nothing is posted.
            try
            {
                jsonreader.close();
            }
            catch (IOException ioexception)
            {
            }
        }
        // Any pending 1001 message is removed first, so an earlier list that has not yet been
        // delivered is not handled alongside this one.
        activity.handler.removeMessages(1001);
        activity.handler.obtainMessage(1001, list).sendToTarget();
    }
}
