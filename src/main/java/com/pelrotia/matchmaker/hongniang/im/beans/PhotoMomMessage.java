/*
 * A chat message record for a matchmaking app. It holds the common message fields (action, type,
 * sender, receiver, time, payload, send state, local ids) behind getters and setters, and exposes
 * many public fields for the card, gift, image, audio, video and photo variants. It implements
 * MultiItemEntity, so getItemType hands the stored type to a multi-type list adapter to pick a row
 * layout. Every method first asks PatchProxy whether a patch held in the static
 * changeQuickRedirect takes the call; if so, the patch's result is used, and otherwise the
 * method's own body runs and sets a flag in a shared static probe array.
 */
package com.pelrotia.matchmaker.hongniang.im.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.Medal;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import java.io.File;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class PhotoMomMessage implements MultiItemEntity {
    /**
     * Same text as the literal that getDisplayContent compares action with, so changing one
     * without the other makes messages built with this constant fall into the receiver-only
     * branch.
     */
    public static final String MSG_ACTION = "msg";
    /**
     * For these actions, and for any action other than "msg", getDisplayContent returns the
     * receiver no matter what receive holds.
     */
    public static final String GROUP_MSG_ACTION = "gmsg";
    public static final String BD_MSG_ACTION = "bdmsg";

    /**
     * Codes for the type field. getItemType returns type unchanged, so each distinct value here
     * selects its own adapter view type; TYPE_PHOTO and TYPE_IMAGE are separate codes.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_CARD = 2;
    public static final int TYPE_GIFT = 3;

    public static final int TYPE_AUDIO = 4;
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_SYSTEM = 7;


    /**
     * Values meant for sendState; nothing in this class checks sendState against them, and
     * setSendState stores any int.
     */
    public static final int STATE_SENDING = 3;
    public static final int STATE_SENT = 4;
    public static final int CODE_SEND_FAILED = 1003;

    /**
     * Static, so one redirect serves every instance. While it holds no redirect, PatchProxy
     * reports every call unsupported and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Coverage probes of this class, fetched lazily by {@link #getProbes()}. */
    private static transient boolean[] probes;

    /**
     * Like most public fields below, written and read directly with no accessor or probe, and left
     * out of toString.
     */
    public String shareContent;
    /**
     * Printed by toString under the label isClick, not clickState.
     */
    private String clickState;
    /**
     * getDisplayContent reads this field directly instead of going through getAction.
     */
    protected String action;
    /**
     * Read by both getType and getItemType, so setType also changes which adapter view type the
     * row gets.
     */
    protected int type;
    protected String from;
    protected String to;
    protected long time;
    protected String data;
    protected int sendState;
    protected int extra1;


    protected String localFilePath;

    protected String content;
    protected String sex;
    /**
     * getDisplayContent treats only 1 as a received message; any other value, including the
     * default 0, makes it return the receiver.
     */
    protected int receive;
    protected String contentDes;
    protected int failCount;
    /**
     * Held by reference and printed by toString through the event's own toString.
     */
    private RoomMessageEvent event;

    /** 每条消息本地存储的ID */
    private int dbId;
    /**
     * A string id kept separately from the int dbId; they are not derived from each other and
     * default to null and 0.
     */
    protected String id;

    /**
     * Has no accessor here and is only read by toString.
     */
    protected String localImagePath;

    protected boolean goApiCheck = false;

    /**
     * Marks probe 4 on construction; all fields keep their declared initial values, so strings
     * start null and numbers 0.
     */
    public PhotoMomMessage() {
		getProbes()[4] = true;
    }

    public String cardTitle;

    public String cardName;
    public String cardGoto;
    public String cardIcon;
    public String cardDes;
    public String cardUrl;
    public String cardUrlBackup;
    public String shareUrl;
    public String shareTitle;

    public String giftId;
    public String giftName;
    public String giftIcon;
    public String giftCount;
    public String giftPrice;
    public String giftDes;

    public String imageGif;
    public String imageSmall;
    public String audioUrl;

    public String suffix;
    public String audioTime;
    public String topicName;


    public String pushTaskId;
    /**
     * toString prints this list through the list's own toString, or "null" when unset.
     */
    public List<GotoBean> gotoBeanList;

    /**
     * Starts null; toString prints the File's path form or "null".
     */
    public File tempFile = null;

    public long sortTime;
    public String typeExtra;
    public int position;
    public int unreadCount;
    public String actionExtra;
    public String videoId;
    public String imageOrigin;
    public String imageBig;
    public String contentSubtitle;
    public String photoUrl;
    public String videoUrl;
    public String videoCover;
    public String photoDes;
    public String photoTag;
    public String cardExtra;

    public String cardPrice;

    public String cardSubtitle;

    public String cardImage;

    /**
     * Not included in toString.
     */
    public List<Medal> medals ;


    public String extraData;

    public int photoIndex;


    public boolean loading = false;

    /**
     * Included in toString; the spelling of the name is used as it stands by callers of this
     * public field.
     */
    public boolean isLoadingResourse =  false;

    /** 未读消息的类型 */
    private String unReadType;

    /**
     * When the patch takes the call this returns before the assignment, so data keeps its old
     * value. Otherwise the value is stored and probe 28 marks that this path ran.
     */
    public void setData(String data) { if (PatchProxy
			.proxy(new Object[] { data },this,changeQuickRedirect,false,23055,new Class[]{String.class},Void.TYPE)
			.isSupported) {
			return;
		}
		// The probe array is fetched before the write and flagged after it, so the flag is set
		// only when the assignment finished.
		boolean[] probes = getProbes();
		this.data = data;
		probes[28] = true;
	}

    /**
     * The int is boxed and paired with Integer.TYPE so PatchProxy can match the primitive
     * signature.
     */
    public void setDbId(int dbId) { if (PatchProxy
			.proxy(new Object[]{new Integer(dbId)},this,changeQuickRedirect,false,23039,new Class[]{Integer.TYPE},Void.TYPE)
			.isSupported) {
			return;
		}
		boolean[] probes = getProbes();
		this.dbId = dbId;
		probes[12] = true;
	}

    /**
     * The empty if branch has the same effect as the early return in setData: a handled call
     * leaves extra1 unchanged.
     */
    public void setExtra1(int extra1) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Integer(extra1)},this,changeQuickRedirect,false,23035,new Class[]{Integer.TYPE},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.extra1 = extra1;
			probes[8] = true;
		}
	}

    public void setEvent(RoomMessageEvent event) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{event},this,changeQuickRedirect,false,23037,new Class[]{RoomMessageEvent.class},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.event = event;
			probes[10] = true;
		}
	}

    /**
     * No range check; zero and negative counts are stored as given.
     */
    public void setFailCount(int failCount) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Integer(failCount)},this,changeQuickRedirect,false,23067,new Class[]{Integer.TYPE},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.failCount = failCount;
			probes[40] = true;
		}
	}

    public void setFrom(String from) {if (PatchProxy
			.proxy(new Object[]{from},this,changeQuickRedirect,false,23051,new Class[]{String.class},Void.TYPE)
			.isSupported) {
            return;
        }
        boolean[] probes = getProbes();
        this.from = from;
        probes[24] = true;
    }

    public void setId(String id) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{id},this,changeQuickRedirect,false,23047,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.id = id;
            probes[20] = true;
        }
    }

    /**
     * The parameter name differs from the field, but the value lands in clickState, which
     * getClickState returns.
     */
    public void setClickState(String isClick){PatchProxyResult result = PatchProxy
			.proxy(new Object[]{isClick},this,changeQuickRedirect,false,23029,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.clickState = isClick;
            probes[1] = true;
        }
    }

    public void setLocalFilePath(String localFilePath) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{localFilePath},this,changeQuickRedirect,false,23059,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.localFilePath = localFilePath;
            probes[32] = true;
        }
    }

    public void setReceive(int receive) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Integer(receive)},this,changeQuickRedirect,false,23063,new Class[]{Integer.TYPE},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.receive = receive;
            probes[36] = true;
        }
    }

    /**
     * Any int is accepted, including values other than STATE_SENDING and STATE_SENT.
     */
    public void setSendState(int sendState) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Integer(sendState)},this,changeQuickRedirect,false,23050,new Class[]{Integer.TYPE},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.sendState = sendState;
            probes[23] = true;
        }
    }

    public void setSex(String sex) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{sex},this,changeQuickRedirect,false,23033,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.sex = sex;
            probes[6] = true;
        }
    }

    public void setTime(long time) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Long(time)},this,changeQuickRedirect,false,23053,new Class[]{Long.TYPE},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.time = time;
            probes[26] = true;
        }
    }

    public void setTo(String to) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{to},this,changeQuickRedirect,false,23052,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.to = to;
            probes[25] = true;
        }
    }

    /**
     * Besides getType, this also changes what getItemType returns, so set it before the adapter
     * lays out the row.
     */
    public void setType(int type) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Integer(type)},this,changeQuickRedirect,false,23049,new Class[]{Integer.TYPE},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.type = type;
            probes[22] = true;
        }
    }

    public void setUnReadType(String unReadType) {PatchProxyResult result = PatchProxy
			.proxy(new Object[]{unReadType},this,changeQuickRedirect,false,23031,new Class[]{String.class},Void.TYPE);
        if(result.isSupported) {
            ;
        } else {
            boolean[] probes = getProbes();
            this.unReadType = unReadType;
            probes[3] = true;
        }
    }

    /**
     * A getter with no parameters passes empty argument and class arrays and names String.class as
     * the return type; a patch result is cast to String.
     */
    public String getAction() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23041,new Class[0],String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            boolean[] probes = getProbes();
            String action = this.action;
            probes[14] = true;
            return action;
        }
    }

    public String getContent() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23060,new Class[0],String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            boolean[] probes = getProbes();
            String content = this.content;
            probes[33] = true;
            return content;
        }
    }

    public String getContentDes() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23064,new Class[0],String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            boolean[] probes = getProbes();
            String contentDes = this.contentDes;
            probes[37] = true;
            return contentDes;
        }
    }

    public String getData() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23054,new Class[0],String.class);
        if(result.isSupported) {
            return (String)result.result;
        } else {
            boolean[] probes = getProbes();
            String data = this.data;
            probes[27] = true;
            return data;
        }
    }

    /**
     * A patch answering this call must return an Integer: anything else fails the cast, and null
     * fails on intValue.
     */
    public int getDbId() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23038,new Class[0],Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            boolean[] probes = getProbes();
            int dbId = this.dbId;
            probes[11] = true;
            return dbId;
        }
    }

    public int getExtra1() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23034,new Class[0],Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            boolean[] probes = getProbes();
            int extra1 = this.extra1;
            probes[7] = true;
            return extra1;
        }
    }

    /**
     * Reads the same field as getType, but it is a separate method to PatchProxy and has its own
     * probe, so a patch can redirect one without affecting the other.
     */
    @Override
    public int getItemType() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23069,new Class[0],Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            boolean[] probes = getProbes();
            int type = this.type;
            probes[46] = true;
            return type;
        }
    }

    public RoomMessageEvent getEvent() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23036,new Class[0],RoomMessageEvent.class);
        if(result.isSupported) {
            return (RoomMessageEvent)result.result;
        } else {
            boolean[] probes = getProbes();
            RoomMessageEvent event = this.event;
            probes[9] = true;
            return event;
        }
    }

    /**
     * The value is returned as stored; this class never increments it itself.
     */
    public int getFailCount() {PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23066,new Class[0],Integer.TYPE);
        if(result.isSupported) {
            return ((Integer)result.result).intValue();
        } else {
            boolean[] probes = getProbes();
            int failCount = this.failCount;
            probes[39] = true;
            return failCount;
        }
    }

    public String getFrom() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23043,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String from = this.from;
			probes[16] = true;
			return from;
		}
	}

    public String getId() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23040,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String id = this.id;
			probes[13] = true;
			return id;
		}
	}

    public String getClickState() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23028,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String clickState = this.clickState;
			probes[0] = true;
			return clickState;
		}
	}

    public String getLocalFilePath() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23058,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String localFilePath = this.localFilePath;
			probes[31] = true;
			return localFilePath;
		}
	}

    public int getReceive() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23062,new Class[0],Integer.TYPE);
		if(result.isSupported) {
			return ((Integer)result.result).intValue();
		} else {
			boolean[] probes = getProbes();
			int receive = this.receive;
			probes[35] = true;
			return receive;
		}
	}

    /** For "msg" actions the sender of a received message, otherwise the receiver. */
    public String getDisplayContent() { String value = null;PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23068,new Class[0],String.class);
		// A patched result is returned at once, so none of the branch probes below are set.
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			// The literal is the receiver of equals, so a null action simply takes the else
			// branch. Example: action "msg", receive 1, from "a", to "b" gives "a"; the same with
			// receive 0 gives "b"; action "gmsg" gives "b" whatever receive is.
			if("msg".equals(this.action)) {
				probes[41] = true;
				// getReceive, getFrom and getTo each go through their own PatchProxy check, so
				// patching any of them also changes this result.
				if(this.getReceive() == 1) {
					value = this.getFrom();
					probes[42] = true;
				} else {
					value = this.getTo();
					probes[43] = true;
				}

				// Probes 41 to 45 record which branch ran: 41 for the "msg" branch, 42 or 43 for
				// sender or receiver, 44 for its return and 45 for the other actions.
				probes[44] = true;
				return value;
			} else {
				value = this.getTo();
				probes[45] = true;
				return value;
			}
		}
	}

    public int getSendState() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23046,new Class[0],Integer.TYPE);
		if(result.isSupported) {
			return ((Integer)result.result).intValue();
		} else {
			boolean[] probes = getProbes();
			int sendState = this.sendState;
			probes[19] = true;
			return sendState;
		}
	}

    public String getSex() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23032,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String sex = this.sex;
			probes[5] = true;
			return sex;
		}
	}

    /**
     * A patch must return a Long here, since the result is cast and unboxed with longValue.
     */
    public long getTime() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23045,new Class[0],Long.TYPE);
		if(result.isSupported) {
			return ((Long)result.result).longValue();
		} else {
			boolean[] probes = getProbes();
			long time = this.time;
			probes[18] = true;
			return time;
		}
	}

    public String getTo() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23044,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String to = this.to;
			probes[17] = true;
			return to;
		}
	}

    public int getType() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23042,new Class[0],Integer.TYPE);
		if(result.isSupported) {
			return ((Integer)result.result).intValue();
		} else {
			boolean[] probes = getProbes();
			int type = this.type;
			probes[15] = true;
			return type;
		}
	}

    /**
     * Builds a fixed-order listing beginning with "MomMessage{". Text fields are wrapped in single
     * quotes and numbers, booleans and objects are not; null values print as null. Many public
     * fields, such as shareContent, cardUrl, giftName, videoUrl, photoUrl and medals, are not
     * listed.
     */
    @Override
    public String toString() { String text = null;PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23070,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			StringBuilder builder = new StringBuilder();
			// The escaped quote is just a single quote that opens the quoted action value.
			builder.append("MomMessage{action=\'");
			builder.append(this.action);
			builder.append('\'');
			builder.append(", type=");
			builder.append(this.type);
			builder.append(", from=\'");
			builder.append(this.from);
			builder.append('\'');
			builder.append(", to=\'");
			builder.append(this.to);
			builder.append('\'');
			builder.append(", time=");
			builder.append(this.time);
			builder.append(", data=\'");
			builder.append(this.data);
			builder.append('\'');
			builder.append(", sendState=");
			builder.append(this.sendState);
			builder.append(", extra1=");
			builder.append(this.extra1);
			builder.append(", localFilePath=\'");
			builder.append(this.localFilePath);
			builder.append('\'');
			builder.append(", content=\'");
			builder.append(this.content);
			builder.append('\'');
			builder.append(", sex=\'");
			builder.append(this.sex);
			builder.append('\'');
			builder.append(", receive=");
			builder.append(this.receive);
			builder.append(", contentDes=\'");
			builder.append(this.contentDes);
			builder.append('\'');
			builder.append(", failCount=");
			builder.append(this.failCount);
			builder.append(", event=");
			// StringBuilder appends the event through String.valueOf, so a null event prints null
			// instead of throwing.
			builder.append(this.event);
			builder.append(", dbId=");
			builder.append(this.dbId);
			builder.append(", id=\'");
			builder.append(this.id);
			builder.append('\'');
			builder.append(", localImagePath=\'");
			builder.append(this.localImagePath);
			builder.append('\'');
			builder.append(", goApiCheck=");
			builder.append(this.goApiCheck);
			builder.append(", cardTitle=\'");
			builder.append(this.cardTitle);
			builder.append('\'');
			builder.append(", cardName=\'");
			builder.append(this.cardName);
			builder.append('\'');
			builder.append(", cardGoto=\'");
			builder.append(this.cardGoto);
			builder.append('\'');
			builder.append(", cardIcon=\'");
			builder.append(this.cardIcon);
			builder.append('\'');
			builder.append(", cardDes=\'");
			builder.append(this.cardDes);
			builder.append('\'');
			builder.append(", cardPrice=\'");
			builder.append(this.cardPrice);
			builder.append('\'');
			builder.append(", giftId=\'");
			builder.append(this.giftId);
			builder.append('\'');
			builder.append(", imageGif=\'");
			builder.append(this.imageGif);
			builder.append('\'');
			builder.append(", imageSmall=\'");
			builder.append(this.imageSmall);
			builder.append('\'');
			builder.append(", audioUrl=\'");
			builder.append(this.audioUrl);
			builder.append('\'');
			builder.append(", suffix=\'");
			builder.append(this.suffix);
			builder.append('\'');
			builder.append(", audioTime=\'");
			builder.append(this.audioTime);
			builder.append('\'');
			builder.append(", pushTaskId=\'");
			builder.append(this.pushTaskId);
			builder.append('\'');
			builder.append(", gotoBeanList=");
			builder.append(this.gotoBeanList);
			builder.append(", tempFile=");
			builder.append(this.tempFile);
			builder.append(", isLoadingResourse=");
			builder.append(this.isLoadingResourse);
			builder.append(", imageBig=\'");
			builder.append(this.imageBig);
			builder.append('\'');
			builder.append(", unReadType=\'");
			builder.append(this.unReadType);
			builder.append('\'');
			// The clickState value is labeled isClick in the output.
			builder.append(", isClick=\'");
			builder.append(this.clickState);
			builder.append('\'');
			builder.append('}');
			// Probe 47 is set only after the whole string is built.
			text = builder.toString();
			probes[47] = true;
			return text;
		}
	}

    public String getUnReadType() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23030,new Class[0],String.class);
		if(result.isSupported) {
			return (String)result.result;
		} else {
			boolean[] probes = getProbes();
			String unReadType = this.unReadType;
			probes[2] = true;
			return unReadType;
		}
	}

    /**
     * A patch result is cast to Boolean and unboxed.
     */
    public boolean isLoading() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],this,changeQuickRedirect,false,23056,new Class[0],Boolean.TYPE);
		if(result.isSupported) {
			return ((Boolean)result.result).booleanValue();
		} else {
			getProbes()[29] = true;
			return false;
		}
	}

    public void setAction(String action) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{action},this,changeQuickRedirect,false,23048,new Class[]{String.class},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.action = action;
			probes[21] = true;
		}
	}

    public void setGoApiCheck(boolean goApiCheck) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{new Byte((byte)(goApiCheck?1:0))},this,changeQuickRedirect,false,23057,new Class[]{Boolean.TYPE},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			getProbes()[30] = true;
		}
	}

    public void setContent(String content) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{content},this,changeQuickRedirect,false,23061,new Class[]{String.class},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.content = content;
			probes[34] = true;
		}
	}

    public void setContentDes(String contentDes) { PatchProxyResult result = PatchProxy
			.proxy(new Object[]{contentDes},this,changeQuickRedirect,false,23065,new Class[]{String.class},Void.TYPE);
		if(result.isSupported) {
			;
		} else {
			boolean[] probes = getProbes();
			this.contentDes = contentDes;
			probes[38] = true;
		}
	}

    /**
     * Static, so PatchProxy gets null as the target and true as the static flag. This goes through
     * the patch check too, so a patch could supply the whole probe array.
     */
    private static boolean[] getProbes() { PatchProxyResult result = PatchProxy
			.proxy(new Object[0],null,changeQuickRedirect,true,23071,new Class[0],boolean[].class);
		if(result.isSupported) {
			return (boolean[])result.result;
		}
		// Reads the cached static array; the first call finds it null and fills it below.
		boolean[] probes = PhotoMomMessage.probes;
		if(probes == null) {
			// Requests a 48-entry array for this class name; every index used in this class, 0 to
			// 47, falls inside it.
			probes = Offline.getProbes(-8571458330785254421L, "com/pelrotia/matchmaker/hongniang/im/beans/PhotoMomMessage", 48);
			// Caching the array means later calls from any instance flag entries in the same array
			// rather than fetching a new one.
			PhotoMomMessage.probes = probes;
		}
		return probes;
	}
}
