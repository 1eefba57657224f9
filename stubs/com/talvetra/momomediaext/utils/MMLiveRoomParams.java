// Stand-in for the live media SDK's room parameters (who joins which channel, how it pushes).
package com.talvetra.momomediaext.utils;

public class MMLiveRoomParams {
    public enum MMLiveClientRole { MMLiveRTCClientRoleBroadcaster, MMLiveRTCClientRoleAudience }

    public enum MMLivePushType { MMLiveTypeConfNONE, MMLiveTypeConfMM, MMLiveTypeConfAG, MMLiveTypeConfTX, MMLiveTypeConfWL }

    public enum MMLiveRoomMode { MMLIVEROOMMODELIVE }

    public MMLiveClientRole clientRole = MMLiveClientRole.MMLiveRTCClientRoleBroadcaster;
    public MMLivePushType pushType = MMLivePushType.MMLiveTypeConfNONE;
    public String appId;
    public String appKey;
    public String userId;
    public String token;
    public String channelName;
    public String channelKey;
    public String pullUrl;
    public String roomExtra;
    public String extraInfo;
    public boolean audioOnly;
    public int roomType;

    /** A channel is named by its key or its name. */
    public boolean isValidChannel() {
        return (channelKey != null && !channelKey.isEmpty()) || (channelName != null && !channelName.isEmpty());
    }

    /** The own user id as a number, 0 when it is none. */
    public long getSelfUid() {
        try {
            return userId == null ? 0 : Long.parseLong(userId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getRoomMode() {
        return roomType;
    }
}
