package com.renvolin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The main screen and the app's launcher: it opens the ordering screen.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    Button m_btnOrderItems = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        m_btnOrderItems = (Button) findViewById(R.id.btnOrderItems);
        m_btnOrderItems.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.btnOrderItems:
                startActivity(new Intent(this, ItemListActivity.class));
                break;

            default:
                break;
        }
    }
}
