// Stand-in for the camera QR scanner screen: the scanned text is typed or pasted instead of read by the camera.
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvebex.wrjtrainingexamination.util.SizeUtils;

/**
 * 扫一扫。结果放在 extras 里：result_type 为 1 时 result_string 是扫到的内容，为 2 时表示未能识别。
 */
public class CaptureActivity extends Activity {

    /**
     * Extras keys and result-type values; a caller reads RESULT_TYPE first and reads RESULT_STRING
     * only when it is RESULT_SUCCESS.
     */
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16 dp padding turned into pixels for this screen's density.
        int padding = SizeUtils.dp2px(this, 16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("扫一扫");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        input = new EditText(this);
        input.setHint("输入或粘贴二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        // Cancel returns RESULT_CANCELED with type RESULT_FAILED and no result string.
        cancel.setOnClickListener(v -> finishWith(RESULT_CANCELED, RESULT_FAILED, null));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            // Trimmed before the check, so input of only spaces counts as empty: a toast appears
            // and the screen stays open.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入二维码内容", Toast.LENGTH_SHORT).show();
                return;
            }
            finishWith(RESULT_OK, RESULT_SUCCESS, text);
        });
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(cancel, half);
        // Each button needs its own params object; the copy gives both weight 1, so they split the
        // row equally.
        buttons.addView(ok, new LinearLayout.LayoutParams(half));
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * The type extra is always written; the text extra only when there is text.
     */
    private void finishWith(int resultCode, int type, String text) {
        Intent data = new Intent();
        data.putExtra(RESULT_TYPE, type);
        if (text != null) {
            data.putExtra(RESULT_STRING, text);
        }
        // The result is set before finish so the calling screen receives it; leaving with the back
        // key gives RESULT_CANCELED with no data.
        setResult(resultCode, data);
        finish();
    }
}
