/*
 * Groups action-name string constants by feature in nested interfaces; every value begins with a
 * dot and carries no package part, so each is a suffix rather than a complete name on its own.
 */
package com.talvetra.android.router.momo;

public interface ActionNames {
    
    /**
     * 屏蔽列表动作
     */
    public interface BlockActions {
        String blockAdd = ".action.blocklist.block.add";
        /**
         * Word order differs from blockAdd ("delete.block" versus "block.add"), so matching needs
         * the exact text.
         */
        String blockDelete = ".action.blocklist.delete.block";
        String showBlock = ".action.show.block";
    }
    
    public interface MainTabActions {
        String clickPushToMainTab = ".action.click_push_to_maintab";
    }

    public interface FindGeneActions {
        String updateCount = ".action.find.gene.update_count";
    }

    /**
     * 键盘动作
     */
    public interface KeyboardActions {
        String statusChange = ".action.keyboard.status_change";
    }

    /**
     * Microcosm 动作
     */
    public interface MicrocosmActions {
        String meteorMsg = ".action.microcosm.meteor_msg";
        String interactMsg = ".action.microcosm.interact_msg";
        String voteMsg = ".action.microcosm.vote_msg";
    }
}
