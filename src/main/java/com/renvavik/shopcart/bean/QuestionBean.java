/*
 * Extends AbstractExpandableItem with AnswerBean children and reports HelpAdapter.TYPE_LEVEL_0 as
 * its row type, so the adapter treats each question as a top-level row that can expand.
 */
package com.renvavik.shopcart.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvavik.shopcart.adapter.HelpAdapter;

/**
 * One FAQ question; its answer becomes the AnswerBean row shown when the question is expanded.
 */
public class QuestionBean extends AbstractExpandableItem<AnswerBean> implements MultiItemEntity {
    private String problem;
    /**
     * answer is kept as text; nothing in this class turns it into the AnswerBean child.
     */
    private String answer;

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Always returns TYPE_LEVEL_0, so every QuestionBean gets the same row type whatever its
     * fields hold.
     */
    @Override
    public int getItemType() {
        return HelpAdapter.TYPE_LEVEL_0;
    }
}
