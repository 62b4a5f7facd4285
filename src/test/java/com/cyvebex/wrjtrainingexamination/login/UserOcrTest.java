package com.cyvebex.wrjtrainingexamination.login;

import android.app.Activity;
import android.widget.EditText;

import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** When it is edited later, the name on the personal-information form must be 1 to 20 Chinese characters or "·". */
public class UserOcrTest extends JobTestBase {

    private static void next(UserOcrActivity form, String name) {
        ((EditText) form.findViewById(R.id.userName)).setText(name);
        touch(form.findViewById(R.id.next_btn));
    }

    @Test
    public void onlyAChineseNameGetsPastTheNameCheck() throws Exception {
        Activity home = signIn(STUDENT);
        home.findViewById(R.id.tab4).performClick();
        settle(500);
        home.findViewById(R.id.setting_btn).performClick();
        followStarted().findViewById(R.id.people_info).performClick();
        UserOcrActivity form = (UserOcrActivity) followStarted();
        assertEquals("张学员", ((EditText) form.findViewById(R.id.userName)).getText().toString());
        // the ID number follows the expiry date, with no band of empty texts between them
        assertEquals(form.findViewById(R.id.signing_un_date).getBottom(), form.findViewById(R.id.user_id_card).getTop());

        next(form, "");
        assertEquals("姓名不能为空", lastToast());
        next(form, "Zhang San");
        assertEquals("姓名格式有误", lastToast());
        next(form, "张学员1");
        assertEquals("姓名格式有误", lastToast());
        // a good name passes on to the ID number, which this account has not filled in
        next(form, "买买提·张");
        assertEquals("证件号不能为空", lastToast());
    }
}
