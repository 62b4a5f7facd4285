/*
 * Binds and handles clicks for second-level (knowledge point) rows of the node tree. Binding shows
 * the title and one line with the correct rate and the completion rate, each falling back to "-"
 * through SecondNode's getters. Clicking a row opens the orientation practice screen for that
 * knowledge point, passing the knowledge id, material id and name from the node's
 * PersonalChapterData entry. A separate menu handler sends named menu entries to statistics,
 * random practice, sequential practice or question viewing, but checks visitors first.
 */
package com.cyvebex.wrjtrainingexamination.navigator.index.node.provider;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.lib_base.kvcache.AppCache;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.index.PersonalChapterData;
import com.cyvebex.wrjtrainingexamination.data.entry.paper.PaperPageTypeEnum;
import com.cyvebex.wrjtrainingexamination.navigator.examination.ChapterStatisticsActivity;
import com.cyvebex.wrjtrainingexamination.navigator.index.node.tree.SecondNode;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperOrientationActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperRandomTestActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperTestActivity;
import com.cyvebex.wrjtrainingexamination.navigator.studentend.examination.pages.PaperViewerActivity;
import com.cyvebex.wrjtrainingexamination.util.EvenBusUtils;
import com.cyvebex.wrjtrainingexamination.util.UMengUtils;
import com.cyvebex.wrjtrainingexamination.util.UserLoginStatusUtils;

public class SecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 2 marks second-level rows, keeping them apart from the 1 and 3 of the other
        // providers.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        SecondNode entity = (SecondNode) item;
        AppCache.getInstance().getFontScale();
        helper.setText(R.id.title, entity.getTitle());
        // SpanUtils builds the line in one TextView. For example, rates "80%" and "50%" give
        // 正确率：80%, a 12-px gap, a bar, another 12-px gap, then 完成率：50%.
        SpanUtils.with((TextView) helper.getView(R.id.tv_desc))
                .append(String.format("正确率：%s", entity.getRightRate()))
                .appendSpace(12)
                .append("|")
                .appendSpace(12)
                .append(String.format("完成率：%s", entity.getCompletionRate()))
                .create();
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Unlike onMenuItemClicked, this path does no visitor check; it sends the same three
        // extras that the menu paths send.
        Intent intent = new Intent(getContext(), PaperOrientationActivity.class);
        intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.ORIENTATION_MODE.getId());
        PersonalChapterData.ChapterPersonalKnowledgeListDTO entity=((SecondNode) data).getPersonalChapterData();
        intent.putExtra("knowledgeId",entity.getKnowledgeId());
        intent.putExtra("materialId",entity.getMaterialId());
        intent.putExtra("knowledgeName", entity.getKnowledgeName());
        getContext().startActivity(intent);
    }

    //菜单锁图标
    private static int[] getIconIds() {
        // Returns four icon ids, one for each menu position. Visitors get a lock at positions 0, 1
        // and 3 and a transparent icon at position 2, while logged-in users get transparent icons
        // at every position.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            return new int[]{R.mipmap.ic_lock, R.mipmap.ic_lock, R.drawable.ic_lock_transparent, R.mipmap.ic_lock};
        } else {
            return new int[]{R.drawable.ic_lock_transparent, R.drawable.ic_lock_transparent, R.drawable.ic_lock_transparent, R.drawable.ic_lock_transparent};
        }
    }


    /**
     * 菜单点击
     *
     * @param menuItem 点击的菜单项
     */
    private void onMenuItemClicked(String menuItem, SecondNode data) {
        // If the user is a visitor, a node flagged needLogin blocks every menu item; otherwise
        // only 章节顺序练习 is let through. Each blocked case posts the login-guide event and returns
        // before any screen starts, and logged-in users skip this check.
        if (UserLoginStatusUtils.getInstance().isVisitor()) {
            if (data.isNeedLogin()) {
                EvenBusUtils.post(getContext(), "EVENT_SHOW_GUIDE_LOGIN");
                return;
            } else {
                if (!"章节顺序练习".equals(menuItem)) {
                    EvenBusUtils.post(getContext(), "EVENT_SHOW_GUIDE_LOGIN");
                    return;
                }
            }
        }
        PersonalChapterData.ChapterPersonalKnowledgeListDTO entity=data.getPersonalChapterData();
        // 章节统计 opens the statistics screen with no page type and logs its own analytics event.
        if (menuItem.equals("章节统计")) {
            //跳转到第二级记录页面
            Intent intent = new Intent(getContext(), ChapterStatisticsActivity.class);
            intent.putExtra("knowledgeId",entity.getKnowledgeId());
            intent.putExtra("materialId",entity.getMaterialId());
            intent.putExtra("knowledgeName", entity.getKnowledgeName());
            getContext().startActivity(intent);
            UMengUtils.onEvent(getContext(), "home_chapterStatistics_check");
        } else {
            Intent intent = null;
            // Each known practice item picks its screen, page type and analytics event; an unknown
            // string leaves intent null, so nothing is started.
            switch (menuItem) {
                case "章节随机练习":
                    intent = new Intent(getContext(), PaperRandomTestActivity.class);
                    intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.CHAPTER_QUESTIONS_RANDOM_PRACTICE.getId());
                    UMengUtils.onEvent(getContext(), "home_chapterRandom_click");
                    break;
                case "章节顺序练习":
                    intent = new Intent(getContext(), PaperTestActivity.class);
                    intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.CHAPTER_QUESTIONS_SEQUENTIAL_PRACTICE.getId());
                    UMengUtils.onEvent(getContext(), "home_chapterOrder_click");
                    break;
                case "试题查看":
                    intent = new Intent(getContext(), PaperViewerActivity.class);
                    intent.putExtra("INTENT_PAGE_TYPE", PaperPageTypeEnum.CHAPTER_QUESTIONS_VIEW.getId());
                    UMengUtils.onEvent(getContext(), "home_questionView_check");
                    break;
                default:
                    intent = null;
                    break;
            }

            if (intent != null) {
                // The three ids are added after the switch, so all three practice screens receive
                // the same extras.
                intent.putExtra("knowledgeId",entity.getKnowledgeId());
                intent.putExtra("materialId",entity.getMaterialId());
                intent.putExtra("knowledgeName", entity.getKnowledgeName());
                getContext().startActivity(intent);
            }
        }


    }
}
