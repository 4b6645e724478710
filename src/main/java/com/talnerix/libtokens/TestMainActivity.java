/*
 * Demo screen that exercises the native token library. On creation it binds four text views, then
 * fills them by calling each TokenUtil operation with fixed inputs and putting a label before each
 * result. The same refresh runs again from the options menu's refresh item or from refresh(View).
 */
package com.talnerix.libtokens;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

public class TestMainActivity extends Activity {
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The views must be bound before refresh() runs, because refresh writes to all four.
        tv = (TextView) findViewById(R.id.hello);
        tv1 = (TextView) findViewById(R.id.hello1);
        tv2 = (TextView) findViewById(R.id.hello2);
        tv3 = (TextView) findViewById(R.id.hello3);
        refresh();
    }

    /**
     * Takes a View so it can be wired as a click handler; the argument is ignored and the private
     * refresh does the work.
     */
    public void refresh(View v) {
        refresh();
    }

    private void refresh() {
        String encrypted = TokenUtil.getInstance().encryptStringBytes(new byte[]{-76, -119, -47, -29, -3, 113, -122,
                -88, -23, -9, 105, 86, 29, -77, 1, 50, -34, 64, -95, 2});
        tv.setText("encryptString:" + encrypted);

        String syncTime = TokenUtil.getInstance().encryptSyncTime(100000L,100001L,100003L);
        tv1.setText("encryptSyncTime:" + syncTime);

        String decrypted =  TokenUtil.getInstance().decryptString("pR9NL+eIrHjgM8xZdB1j/Q==");
        tv2.setText("AF decrypt13:" + decrypted);

        TokenInfo tokenInfo = TokenUtil.getInstance().generateToken("7qDjY4j1cMd5DKCAJvjlB8CKo7zP2aIyPc4jBLMCITZ28nXsEHZN+skwXmz4eu75",
                "gCZqFuvCvMlTZfeo6JIExA==",
                "rVrNqgTxmizoritQgmEeTgraePH8xIWcIuNQvk8sQKujTEkutDz1By58yu3CwAqf",
                "nSgOq/hmww3YiHL6/b6n4A==",
                "DXPTmYJP3wzrqSjVIonx1w==",
                "BSGHHwrqOW+iOlqRsgbZMw==");
        // TokenInfo.toString lists all four fields, so the view shows the whole result.
        tv3.setText("generateToken:" + tokenInfo);

        Long maxValue = Long.MAX_VALUE;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean retValue;

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            refresh();
            retValue = true;
        } else {
            retValue = super.onOptionsItemSelected(item);
        }

        return retValue;
    }

}
