/*
 * Binds selectable second-level rows of a group filter, each with a title and a check box. A check
 * change updates three objects owned by the caller: the matching entry in the main filter list, a
 * text view listing selected titles joined by 、, and the list of selected ids. setGroupTextView,
 * setMainList and setGroupIdList must all be called before the first change, because the listener
 * uses them without checks. Tapping anywhere on the row toggles the check box.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.provider;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.AttendanceFilterVO;
import com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

import java.util.List;

public class SecondProvider extends BaseNodeProvider {

    /**
     * Its text is read and rewritten on each change, so it must start empty or already in the
     * 、-joined form.
     */
    private TextView groupTextView;
    private List<AttendanceFilterVO> mList;
    private List<String> groupIdList;

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_class_node_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        SecondNode entity = (SecondNode) data;
        helper.setText(R.id.title, entity.getTitle());
        CheckBox checkBox = helper.getView(R.id.check_box);
        // The listener is cleared before restoring the saved state. Otherwise setChecked on a
        // recycled box would fire the previous row's listener and change that node's data.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(entity.isSelect());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                entity.setSelect(isChecked);
                // Every group's inner entries are searched. The break only ends the search within
                // one group, so an id present in several groups is updated in each of them.
                for (int i = 0; i < mList.size(); i++) {
                    AttendanceFilterVO vo = mList.get(i);
                    List<AttendanceFilterVO> childList = vo.getInnerDropDowns();
                    if (childList != null) {
                        for (int j = 0; j < childList.size(); j++) {
                            AttendanceFilterVO childVo = childList.get(j);
                            if (childVo.getId().equals(entity.getId())) {
                                childVo.setSelect(isChecked);
                                break;
                            }
                        }
                    }
                }

                // The names are joined with "、". For example, "A、B" becomes "A" when B is cleared.
                // Clearing A first gives "B", and any leading separator left over is removed.
                String content = groupTextView.getText().toString();
                if (entity.isSelect()) {
                    if (StringUtils.isEmpty(content)) {
                        content = entity.getTitle();
                    } else {
                        content = content + "、" + entity.getTitle();
                    }
                    groupIdList.add(entity.getId());
                } else {
                    // The -1 limit keeps empty pieces, and only the first piece equal to the title
                    // is dropped. With "A、B、C" and B cleared, the pieces are A, B and C, giving
                    // "A、C".
                    String[] parts = content.split("、", -1);
                    StringBuilder builder = new StringBuilder();
                    boolean removed = false;
                    boolean first = true;
                    for (String part : parts) {
                        if (!removed && part.equals(entity.getTitle())) {
                            removed = true;
                            continue;
                        }
                        if (!first) {
                            builder.append("、");
                        }
                        builder.append(part);
                        first = false;
                    }
                    content = builder.toString();

                    if (!StringUtils.isEmpty(content)) {
                        if (content.substring(0, 1).equals("、")) {
                            content = content.substring(1, content.length());
                        }
                    }
                    // remove(Object) drops only the first matching id, just as only the first
                    // matching title was removed from the text.
                    groupIdList.remove(entity.getId());
                }
                groupTextView.setText(content);
            }
        });
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        CheckBox checkBox = helper.getView(R.id.check_box);
        // performClick toggles the box and so runs the same listener as tapping the box directly.
        checkBox.performClick();
    }

    public void setGroupTextView(TextView groupTextView) {
        this.groupTextView = groupTextView;
    }


    public void setMainList(List<AttendanceFilterVO> mList) {
        this.mList = mList;
    }

    public void setGroupIdList(List<String> groupIdList) {
        this.groupIdList = groupIdList;
    }
}
