package com.galvivo.card;

import java.util.function.Predicate;

/**
 * The filter CommentDetailHeaderView runs over a comment's replies before it reads their count:
 * a reply that is hidden is taken out of the list, so the count is that of the visible replies.
 */
public final class ReplyFilter implements Predicate<Object> {
    public final CommentDetailHeaderView headerView;

    public ReplyFilter(CommentDetailHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public boolean test(Object reply) {
        return CommentDetailHeaderView.isHidden(reply);
    }
}
