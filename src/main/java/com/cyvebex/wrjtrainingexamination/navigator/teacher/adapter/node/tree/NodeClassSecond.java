package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter.node.tree;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cyvebex.wrjtrainingexamination.data.entry.CoursePlanVO;

import java.util.List;

/**
 * Second level of the class course tree: a student of the course plan. It is the course plan's
 * TrainingCoursePlanUserVO put into the tree, and reads everything from it.
 */
public class NodeClassSecond extends BaseNode {
    private final CoursePlanVO.TrainingCoursePlanUserVO user;

    public NodeClassSecond(CoursePlanVO.TrainingCoursePlanUserVO user) {
        this.user = user;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getName() {
        return user.getName();
    }

    public String getAvatar() {
        return user.getAvatar();
    }

    public String getContactMobile() {
        return user.getContactMobile();
    }

    public String getCourseContent() {
        return user.getCourseContent();
    }

    public String getGroupName() {
        return user.getGroupName();
    }
}
