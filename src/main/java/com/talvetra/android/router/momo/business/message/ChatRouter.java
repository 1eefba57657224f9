package com.talvetra.android.router.momo.business.message;

/**
 * Routes into chat; ChatEditRouter names its notice type.
 */
public interface ChatRouter {

    /** A group notice being edited. */
    class ChatEditNotice {
    }
}
