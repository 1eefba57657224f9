/*
 * Connects the GL video pipeline and the audio chain to the live room held by TxRoomManager.
 * startRecord creates and configures the room, registers this object for room callbacks and enters
 * through startTxPublish; those callbacks then drive codec state, member maps, statistics and
 * listener calls. renderFrame sends each texture to the room and announces publishing after enough
 * frames, while SEI set under syncLock is turned by updateMixConfig into the host's transcoding
 * layout. The audio delegate mixes buffered playback with processed capture in 2048-byte chunks
 * for pcmSink, and stopRecord cancels, releases and clears everything so a later startRecord
 * starts fresh.
 */
package com.dorviria.piplineext.codec;

import android.content.Context;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceView;

import com.core.glcore.config.BaseConfig;
import com.core.glcore.render.VideoRenderer;
import com.talvetra.baseutil.AudioPacket;
import com.talvetra.baseutil.DebugLog;
import com.talvetra.mediabase.AudioResampleUtils;
import com.talvetra.mediacore.audio.AudioVolumeWeight;
import com.talvetra.mediacore.audio.pcmDataAvailableCallback;
import com.talvetra.mediacore.callback.AudioMixerCallback;
import com.talvetra.mediacore.callback.AudioVolumeCallback;
import com.talvetra.mediacore.callback.CanvasCallback;
import com.talvetra.mediacore.callback.ClientRoleCallback;
import com.talvetra.mediacore.callback.ConnectionLostCallback;
import com.talvetra.mediacore.callback.EventCallback;
import com.talvetra.mediacore.callback.MixInfoCallback;
import com.talvetra.mediacore.callback.RoomCallback;
import com.talvetra.mediacore.callback.StreamMessageCallback;
import com.talvetra.mediacore.callback.StreamUrlCallback;
import com.talvetra.mediacore.callback.VolumeIndicationCallback;
import com.talvetra.mediacore.sink.CongressUtil;
import com.talvetra.medialog.MediaClock;
import com.talvetra.medialog.MediaConfigCenter;
import com.talvetra.medialog.MediaLogInfo;
import com.talvetra.medialog.MediaStatsManager;
import com.talvetra.medialog.MemberInfo;
import com.talvetra.medialog.RemoteUserStats;
import com.dorviria.pipline.GLPipeline;
import com.dorviria.pipline.MomoInterface.MomoCodec;
import com.dorviria.pipline.MomoInterface.audio.AudioCodec;
import com.dorviria.pipline.MomoInterface.audio.AudioSource;
import com.dorviria.pipline.MomoInterface.video.VideoCodec;
import com.dorviria.pipline.MomoInterface.video.VideoSink;
import com.dorviria.pipline.PipelineEvents;
import com.dorviria.pipline.codec.CodecBuffers;
import com.dorviria.pipline.codec.MediaBaseCodecFilter;
import com.dorviria.pipline.config.PipelineParameters;
import com.dorviria.pipline.meidautil.AudioMixBuffer;
import com.dorviria.pipline.meidautil.PipelineConcurrentHashMap;
import com.dorviria.pipline.message.MessageSender;
import com.dorviria.pipline.trace.PipelineLog;
import com.dorviria.piplineext.ExtEventListener;
import com.dorviria.piplineext.ExtStateListener;
import com.dorviria.piplineext.ExtVideoChannelListener;
import com.dorviria.piplineext.FrameSource;
import com.dorviria.piplineext.StatsCallback;
import com.dorviria.piplineext.StatsCollector;
import com.dorviria.piplineext.StatsReporter;
import com.dorviria.piplineext.TrafficStats;
import com.dorviria.piplineext.VideoChannelListener;
import com.dorviria.piplineext.config.ExtParameters;
import com.dorviria.piplineext.tencent.TxLiveRoom;
import com.dorviria.piplineext.tencent.TxRoomCallback;
import com.dorviria.piplineext.tencent.TxRoomManager;
import com.dorviria.piplinemomoext.AudioMixingCallback;
import com.dorviria.piplinemomoext.input.audio.AudioFormatUtil;
import com.dorviria.piplinemomoext.input.audio.ExtAudioWrapper;
import com.tencent.iliveroom.TXIAudioVolumeInfo;
import com.tencent.iliveroom.TXILiveRoomAudioDelegateAdapter;
import com.tencent.iliveroom.TXILiveRoomDefine;

import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TxPushFilter
        extends MediaBaseCodecFilter
        implements TxRoomCallback, AudioCodec, VideoCodec, PipelineEvents.Listener
{
    private static final String PIPELINE_TAG = "Pipeline_Normal_pip->PIPLINE->TX";
    public static final int MODE_MASTER = 1;
    public static final int MODE_SLAVE = 2;
    /**
     * Merge SEI that overrides seiInfo when non-empty: setSei and setSeiWithMerge build the
     * transcoding layout from it instead of from seiInfo. It is written only under syncLock, by
     * setMergeSei, setSeiWithMerge and clearMergeSei.
     */
    private String seiOverride;
    private AudioMixingCallback surroundMusicListener;
    private StreamUrlCallback streamUrlListener;
    private AudioVolumeCallback audioVolumeListener;
    private VolumeIndicationCallback volumeIndicationListener;
    private EventCallback eventListener;
    private StreamMessageCallback streamMessageListener;
    private AudioMixerCallback audioMixerListener;
    private StatsCallback statsListener;
    private FrameSource frameSource;
    private RoomCallback roomListener;
    private ConnectionLostCallback reconnectHandler;
    private ClientRoleCallback roleListener;
    private EGLContext eglContext;
    private AudioCodec.PcmSink pcmSink;
    private SoftCodecThread softCodecThread;
    private GLPipeline pipeline;
    private MessageSender messageSink;
    private AudioMixBuffer audioMixer;
    private pcmDataAvailableCallback pcmCallback;
    private ExtParameters mediaConfig;
    /**
     * Most recent plain SEI string. updateMixConfig does nothing while it is null or empty, even
     * when called with a merge SEI. For hosts, the timer started in onRoomEntered resends it once
     * a second, and it is copied into the transcoding config as mixExtraInfo.
     */
    private String seiInfo;
    private KickOutListener kickOutListener;
    private final String pipelineTag = "Pipeline_Normal_pip->PIPLINE->TX";
    private final String logTag = "TxPushFilter";
    /**
     * Volatile so that release, which can run on another thread, can clear it safely.
     * getEncodeMode returns primaryEncodeMode while it is true and secondaryEncodeMode otherwise.
     * Both release and stopRecord set it to false.
     */
    private volatile boolean encodeMode = false;
    private boolean mixingEnabled = false;
    private boolean dualStreamMode = false;
    private boolean audioEnabled = true;
    private String extraData = null;
    private long videoEncoderSize = 0L;
    private long audioEncoderSize = 0L;
    /**
     * Per-remote-user statistics keyed by user id. An entry is created in onMemberIn, refreshed by
     * onRoomStatus, removed by onMemberOut and flushed by stopRecord; buildRemoteUserList
     * serializes whatever entries are present.
     */
    private PipelineConcurrentHashMap<Long, RemoteUserStats> remoteUsers = new PipelineConcurrentHashMap<>();
    /**
     * First-frame and member-type bookkeeping, created in onMemberIn and read by onFirstVideoFrame
     * and onMemberOut. Entries are cleared only in stopRecord.
     */
    private PipelineConcurrentHashMap<Long, MemberInfo> memberInfoMap = new PipelineConcurrentHashMap<>();
    /**
     * One SurfaceView per remote user. It is created and attached to the room in onMemberIn,
     * handed to the VideoRenderer on the first decoded frame, and dropped on onMemberOut or
     * stopRecord.
     */
    private PipelineConcurrentHashMap<Long, SurfaceView> remoteViews = new PipelineConcurrentHashMap<>();
    private TXILiveRoomAudioDelegateAdapter audioDelegate = null;
    private int primaryEncodeMode = 0;
    private int secondaryEncodeMode = 0;
    /**
     * Volatile start marker. startRecord sets it to 1 once setup finishes and refuses to run again
     * while it is 1; stopRecord resets it to 0 so a later startRecord can recreate the room.
     */
    private volatile int startState = 0;
    private String roomIdText = null;
    /**
     * Numeric app id passed to createRoom and enterRoom. It stays 0 when the four-argument
     * constructor is used or when the constructor string is not a valid long.
     */
    private long sdkAppId = 0L;
    private VideoRenderer videoRenderer = null;
    private ExtVideoChannelListener extVideoListener = null;
    private VideoChannelListener videoChannelListener = null;
    private boolean audioOutputEnabled = false;
    private boolean pkConnected = false;
    private String pkRoomName = "";
    private long pkUserId = 0L;
    /**
     * micVolume is the requested mic level multiplied by 1.3 and is only logged and returned.
     * roomMicVolume keeps the unscaled request, and it is the value onRoomEntered reapplies to the
     * room.
     */
    private float micVolume = 1.0F;
    private float roomMicVolume = 1.0F;
    /**
     * Requested playback level times 0.8. Besides being sent to the room, onRecordAudioFrame
     * applies it to the ExtAudioWrapper on every captured frame.
     */
    private float playbackVolume = 1.0F;
    /**
     * Target sample rate for audio leaving this class: played audio is resampled to it, and every
     * PcmSink packet is tagged with it.
     */
    public int sampleRate = 44100;
    private int codecProfile = 0;
    private int frameCountLog = 0;
    private int outputRotation = 0;
    private int outputWidth = 0;
    private int outputHeight = 0;
    /**
     * Audio quality level passed to enterRoom. startTxPublish overwrites it with 3 for stereo and
     * 2 otherwise, so a value set through setAudioQualityLevel only lasts until then.
     */
    private int audioQualityLevel = 2;
    protected int outputMode = -1;
    private String extraPayload = null;
    /**
     * Role used with the room. Role 1 publishes and drives pushStart, push statistics and SEI
     * sending. Role 2 enters as audience, drives pullStart, and makes played audio resample to two
     * channels. setRole changes it before starting; changeRole changes it while live.
     */
    private int clientRole = 1;
    private int retryCount = 0;
    /**
     * Guards the SEI fields, room creation in startRecord, texture submission in renderFrame and
     * the teardown in release, so that texture submission and room teardown never overlap.
     */
    private Object syncLock = new Object();
    private CanvasCallback canvasListener = null;
    private boolean doublePushActive = false;
    private boolean previewOnly = false;
    private boolean firstFrameSent = false;
    private PipelineConcurrentHashMap extraPayloadMap = new PipelineConcurrentHashMap<>();
    /**
     * Volatile flag checked by startMusic and startSurroundMusic, which return without doing
     * anything while it is true.
     */
    private volatile boolean musicPlaying = false;
    private CongressUtil congressUtil = null;
    private int singleStreamMode = 0;
    private int streamTypeCode = 2;
    /**
     * Latency value passed to applyTranscodeConfig. It defaults to 750, and setLatency stores its
     * first argument divided by 1000.
     */
    private int latencyMs = 750;
    private boolean surroundEnabled = false;
    private String surroundPath = null;
    /**
     * Number of textures that have gone through renderFrame since startRecord. It gates
     * startPublishing at 30 frames and the publish notice at 120 frames, and reportPushStats logs
     * it.
     */
    private long frameCount = 0L;
    /**
     * Pending 30-second timeout that pauseRecording schedules on mainHandler; resumeRecording and
     * stopRecord remove it.
     */
    Runnable pauseRunnable = null;
    Runnable resumeRunnable = null;
    /**
     * Delta counters handed to statsListener. onRoomStatus stores in inboundStats the bytes added
     * since the previous report, computed against the running totals kept in outboundStats.
     */
    private TrafficStats inboundStats = new TrafficStats();
    private TrafficStats outboundStats = new TrafficStats();
    private StatsCollector statsCollector = new StatsCollector();
    private StatsReporter statsReporter = new StatsReporter();
    public VideoRenderer remoteRenderer = null;
    private boolean doublePush = false;
    private boolean replaceMode = false;
    private boolean autoMixingFlag = true;
    private boolean muteFlag = true;
    private boolean singerMuted = false;
    /**
     * Mix-layout entry for the local user, created only in the host branch of onRoomEntered.
     * updateMixConfig does nothing while it is null, so only hosts build layouts.
     */
    TXILiveRoomDefine.TXILiveRoomMixUser localUser = null;
    private int videoBitrateCur = 0;
    private int audioBitrateCur = 0;
    private int videoCacheCur = 0;
    private int audioCacheCur = 0;
    private int lastDelay = 0;
    private long localTotalBytes = 0L;
    private long remoteTotalBytes = 0L;
    private long remoteReceivedBytes = 0L;
    private long remoteVideoBytes = 0L;
    private long remoteAudioBytes = 0L;
    private MixInfoCallback dataListener = null;
    /**
     * Created lazily on the first played frame whose format differs from the target, and then
     * kept. It stays configured with that first frame's rate and channel count.
     */
    private AudioResampleUtils resampler = null;
    /**
     * Repeats the SEI send every second for hosts. It is created once in onRoomEntered, and
     * stopRecord cancels it and sets it back to null.
     */
    Timer timer = null;
    private int cachedCanvasWidth = 0;
    private int cachedCanvasHeight = 0;
    private int cachedVideoWidth = 0;
    private int cachedVideoHeight = 0;
    /**
     * Last URL passed to startPublishCDN, so configLiveTranscoding skips a repeat of the same URL.
     * stopRecord resets it to empty so the next session publishes again.
     */
    private String lastRtmpPath = "";
    /**
     * Start time of the current run of connection-lost warnings, or 0 when no run is active.
     * onWarning escalates after 10 seconds, and event 13001 in onEvent resets it.
     */
    private long connLostStartMs = 0L;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pushPaused = false;
    private boolean audioMuted = false;
    /**
     * Volatile guard shared by pushStart and pullStart. Whichever runs first sets it, and the
     * other returns early until pushStop or pullStop clears it.
     */
    private volatile boolean pullStarted = false;
    private int currentBitrate = 0;
    private byte[] scratchBuffer = null;
    /**
     * Carries played PCM between onPlaybackAudioFrame calls. Full 2048-byte chunks go to the
     * mixer, and a shorter tail stays at the start for the next frame. ensurePcmCapacity may swap
     * in a larger buffer.
     */
    ByteBuffer pcmBuffer = ByteBuffer.allocate(8192);
    /**
     * Volatile. release sets it first so the audio delegate callbacks return early instead of
     * touching buffers that are being torn down; startRecord clears it.
     */
    private volatile boolean released = false;
    /**
     * Makes renderFrame send message 4104 at most once per session; startRecord resets it.
     */
    private boolean rtmpPublishedNotified = false;
    /**
     * Time at which renderFrame first reached the publishing threshold. Five seconds later,
     * message 4104 is sent if it has not been sent already.
     */
    private long firstPushTime = 0L;
    private boolean recordFlag = false;
    private int pcmFrameCounter = 0;

    /**
     * Uses the string both as roomIdText and, when it parses as a long, as the room's app id. The
     * parameters must be ExtParameters, because initPipeline casts them.
     */
    public TxPushFilter(Context context, GLPipeline paramPipeline, MessageSender paramSender, PipelineParameters paramParameters, String paramAppId)
    {
        super(context);
        this.roomIdText = paramAppId;
        // A non-numeric id only has its stack trace printed. sdkAppId then stays 0, and
        // startRecord still creates the room with that value.
        try
        {
            this.sdkAppId = Long.parseLong(paramAppId);
        }
        catch (NumberFormatException localNumberFormatException)
        {
            localNumberFormatException.printStackTrace();
        }
        // initPipeline stores the pipeline, the sender and the cast config before the inherited
        // parameters field is set, so afterwards mediaConfig and parameters refer to the same
        // object.
        initPipeline(paramPipeline, paramSender, paramParameters);
        this.parameters = paramParameters;
    }

    /**
     * Variant without an app id: sdkAppId stays 0 and roomIdText stays null. This constructor also
     * creates the CongressUtil helper.
     */
    public TxPushFilter(Context context, GLPipeline paramPipeline, MessageSender paramSender, PipelineParameters paramParameters)
    {
        super(context);
        this.congressUtil = new CongressUtil();
        initPipeline(paramPipeline, paramSender, paramParameters);
        this.parameters = paramParameters;
    }

    /**
     * Called from startRecord under syncLock once the room exists. It records roomName and
     * roomSign, sets the current video bitrate and logs it in kbps (1,200,000 becomes 1200). It
     * enters the room only when extraPayload has been set by setExtraPayload or setRoomIdLocal;
     * with a null payload, no entry and no entry callback follow. The user id argument is only
     * logged, because enterRoom uses mediaConfig.userId.
     */
    private void startTxPublish(String paramRoomId, int paramUserId, String paramUserSig)
    {
        DebugLog.debug("TxPushFilter", paramRoomId + "/" + paramUserId);
        this.roomName = paramRoomId;
        this.roomSign = paramUserSig;
        int bitrate = this.videoBitrateCur = this.mediaConfig.videoBitrate;
        mediaLog.videoBitrate = bitrate / 1000;
        if (this.extraPayload != null)
        {
            // A target fps of 0 falls back to 15 for enterRoom.
            int fps = this.mediaConfig.targetFps == 0 ? 15 : this.mediaConfig.targetFps;
            // The merge canvas, when configured, takes priority over the encode size.
            // applyTranscodeConfig starts the CDN publish for hosts and resends any SEI.
            if (this.mediaConfig.mergeCanvasWidth > 0) {
                applyTranscodeConfig(this.mediaConfig.isHost, this.mediaConfig.mergeCanvasWidth, this.mediaConfig.mergeCanvasHeight, this.latencyMs, 15, this.mediaConfig.pushUrl);
            } else {
                applyTranscodeConfig(this.mediaConfig.isHost, this.mediaConfig.encodeWidth, this.mediaConfig.encodeHeight, this.latencyMs, 15, this.mediaConfig.pushUrl);
            }
            int codecType;
            // Codec type for enterRoom is 2 with HEVC and 1 otherwise; reportPushStats and
            // pushStart log 2 and 0 instead.
            if (parameters.useHevc) {
                codecType = 2;
            } else {
                codecType = 1;
            }
            // Stereo raises the quality level to 3 and asks the room for audio quality mode 1
            // before entering.
            boolean stereo = MediaConfigCenter.getInstance().isStereo();
            this.audioQualityLevel = stereo ? 3 : 2;
            if (stereo) {
                TxRoomManager.getInstance().getRoom().setAudioQuality(1);
            }
            statsLogger.event("tx enableHighQuality", this.audioQualityLevel);
            // Audience role: push mode 0, role argument 2, and no dual stream.
            if (this.clientRole == 2)
            {
                TxRoomManager.getInstance().getRoom().setVideoPushMode(0);
                TxRoomManager.getInstance().getRoom().enterRoom(this.sdkAppId, this.mediaConfig.userId, paramRoomId, -1, this.extraPayload.getBytes(), 2, this.mediaConfig.isHost, this.mediaConfig.videoBitrate, this.roomSign, this.audioQualityLevel, fps, codecType);
            }
            else
            {
                // Publishing role: the small stream uses the small video size, the codec fps and
                // the small bitrate, and it is enabled only after setDualStreamMode(true).
                TXILiveRoomDefine.TXILiveSize localTXILiveSize = new TXILiveRoomDefine.TXILiveSize(this.mediaConfig.smallVideoWidth, this.mediaConfig.smallVideoHeight);
                TxRoomManager.getInstance().getRoom().enableDualStream(this.dualStreamMode, localTXILiveSize, this.mediaConfig.codecFps, this.mediaConfig.smallVideoBitrate);
                TxRoomManager.getInstance().getRoom().enterRoom(this.sdkAppId, this.mediaConfig.userId, paramRoomId, -1, this.extraPayload.getBytes(), 1, this.mediaConfig.isHost, this.mediaConfig.videoBitrate, this.roomSign, this.audioQualityLevel, fps, codecType);
            }
        }
    }

    /**
     * Forwards a music state change to the mix callback of the current audio source. startMusic
     * and startSurroundMusic send state 1 before starting, and onMusicPlayFinish sends state 2. It
     * does nothing when there is no source or no callback.
     */
    private void sendAudioMixingData(Object paramObject, int paramInt1, int paramInt2)
    {
        AudioSource source = this.audioSource;
        if (source == null) {
            return;
        }
        // The cast holds because setAudioSource accepts only an ExtAudioWrapper.
        com.dorviria.pipline.output.audio.MusicMixer.StateCallback callback = ((ExtAudioWrapper) source).getMixCallback();
        if (callback != null) {
            callback.onStateChanged(paramObject, paramInt1, paramInt2);
        }
    }

    /**
     * Pushes only the video bitrate to the room; the sizes and canvas are just logged. It is
     * skipped when there is no config, in preview-only mode, or before a room exists.
     */
    private void setVideoProfile()
    {
        if (this.mediaConfig == null) {
            return;
        }
        DebugLog.debug("TxPushFilter", "setVideoProfileEx1 bitrate:" + this.mediaConfig.encodeWidth + "<>" + this.mediaConfig.encodeHeight + "<>" + this.mediaConfig.videoBitrate + "<mergecanvasWidth>" + this.mediaConfig.mergeCanvasWidth);
        if (!this.previewOnly && TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setVideoBitrate(null, this.mediaConfig.videoBitrate);
        }
    }

    /**
     * Announces publishing once. Message 8196 is sent and publishTime is stamped only while
     * publishTime is 0, so the per-frame calls that renderFrame makes after the threshold do
     * nothing.
     */
    private void startPublishing()
    {
        if (mediaLog.publishTime == 0L)
        {
            PipelineLog.getInstance().info(PIPELINE_TAG, "TX_PUBLISHING");
            this.messageSink.sendMessage(8196, 0, 0, this);
            mediaLog.publishTime = System.currentTimeMillis();
        }
    }

    /**
     * Posts the canvas layout and the SEI bytes to dataListener on the main thread, with type 3.
     * The user id is read before posting, so the callback reports the id that was current when the
     * layout was built.
     */
    private void sendMixExtraInfo(final byte[] paramCanvasInfo, final byte[] paramExtraInfo)
    {
        final long userId = this.mediaConfig.userId;
        if (this.dataListener != null && this.mainHandler != null) {
            this.mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    TxPushFilter.this.dataListener.onMixInfo(paramCanvasInfo, paramExtraInfo, 3, userId);
                }
            });
        }
    }

    /**
     * Sends stream state code 12545 to the pipeline, moves the codec to WAIT, and reports the same
     * code through notifyState.
     */
    private void notifyStreamState(int paramState)
    {
        this.messageSink.sendMessage(12545, paramState, 0, this);
        this.codecState = MomoCodec.MomoCodecState.WAIT;
        notifyState(12545, paramState);
    }

    /**
     * Starts CDN publishing only when a room exists and the URL is non-empty and differs from
     * lastRtmpPath. Calling twice with the same URL starts the publish once; a null or empty URL
     * does nothing.
     */
    private void configLiveTranscoding(String paramPath)
    {
        DebugLog.debug("TxPushFilter", "" + paramPath);
        if (TxRoomManager.getInstance().getRoom() != null && paramPath != null && !paramPath.isEmpty())
        {
            if (!paramPath.equals(this.lastRtmpPath))
            {
                TxRoomManager.getInstance().getRoom().startPublishCDN(paramPath);
                this.lastRtmpPath = paramPath;
            }
            return;
        }
        String message = "configLiveTransCoding Error, tx instance:" + TxRoomManager.getInstance().getRoom() + " rtmppath:" + paramPath;
    }

    /**
     * Only the host flag and the URL are used here. A null URL becomes empty, which
     * configLiveTranscoding ignores, and non-hosts return at once. Hosts then reapply the current
     * SEI with its merge override.
     */
    private void applyTranscodeConfig(boolean paramIsHost, int paramWidth, int paramHeight, int paramLatency, int paramFps, String paramPath)
    {
        DebugLog.debug("TxPushFilter", paramIsHost + "/" + paramPath);
        if (paramPath == null) {
            paramPath = "";
        }
        if (!paramIsHost) {
            return;
        }
        configLiveTranscoding(paramPath);
        if (this.seiInfo != null && !this.seiInfo.isEmpty()) {
            setSeiWithMerge(this.seiOverride, this.seiInfo);
        }
    }

    /**
     * Common error path for room-entry failures, room errors and the pause timeout. The listed
     * codes get the same handling as any other code. The code is stored in mediaLog, sent to the
     * pipeline as message 8448 and reported via notifyState. On the main thread, the event
     * listener is then told about the error and that the bound user went offline.
     */
    private void handleError(final int paramCode)
    {
        switch (paramCode)
        {
        case -102048:
        case -102046:
        case -102044:
        case -102034:
        case -102033:
        {
            String message = "=========== NotifyError, PK ERROR:" + paramCode;
            break;
        }
        default:
            break;
        }
        mediaLog.errorCode = paramCode;
        PipelineLog.getInstance().info(PIPELINE_TAG, TxPushFilter.class.getSimpleName() + "TX_ERROR_SYSTEM" + paramCode);
        if (this.messageSink != null) {
            this.messageSink.sendMessage(8448, paramCode, 0, this);
        }
        notifyState(8448, paramCode);
        if (this.mainHandler != null) {
            this.mainHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (TxPushFilter.this.eventListener != null)
                    {
                        TxPushFilter.this.eventListener.onError(paramCode);
                        TxPushFilter.this.eventListener.onUserOffline(TxPushFilter.this.getUserID(), paramCode);
                    }
                }
            });
        }
    }

    /**
     * Serializes remoteUsers for the stats log as a bracketed, comma-separated list of
     * toStatsString values. Two users A and B give "[A,B]"; with no entries the result is "[(0)]".
     */
    private String buildRemoteUserList()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        if (this.dualStreamMode)
        {
            BaseConfig config = this.parameters;
            int smallWidth = config.smallVideoWidth;
            int smallHeight = config.smallVideoHeight;
            int smallBitrate = config.smallVideoBitrate;
        }
        int i = 0;
        for (Map.Entry<Long, RemoteUserStats> entry : this.remoteUsers.entrySet())
        {
            RemoteUserStats stats = entry.getValue();
            if (i != 0) {
                builder.append(",");
            }
            builder.append(stats.toStatsString());
            i++;
        }
        if (i == 0) {
            builder.append("(0)");
        }
        return builder.append("]").toString();
    }

    /**
     * Tears down the shared room. released is set first so the audio delegate stops processing.
     * Then, under syncLock, the CDN publish and audio capture stop, the delegate and callback are
     * detached so no further callbacks reach this object, and the room is quit, destroyed and
     * removed through the manager's destroyRoom.
     */
    private void release()
    {
        DebugLog.debug("TxPushFilter", "");
        PipelineLog.getInstance().info(PIPELINE_TAG, "TXPushFilter release");
        statsLogger.event("release");
        this.released = true;
        this.encodeMode = false;
        synchronized (this.syncLock)
        {
            if (TxRoomManager.getInstance().getRoom() != null)
            {
                TxRoomManager.getInstance().getRoom().stopPublishCDN();
                TxRoomManager.getInstance().getRoom().stopAudioCapture();
                TxRoomManager.getInstance().getRoom().setAudioDelegate(null);
                TxRoomManager.getInstance().getRoom().setRoomCallback(null);
                TxRoomManager.getInstance().getRoom().quitRoom();
                TxRoomManager.getInstance().getRoom().destroy();
                TxRoomManager.getInstance().destroyRoom();
            }
        }
    }

    /**
     * Returns the SEI JSON with "ts" replaced by the current timestamp and, while doublePushActive
     * is set, with "conf" removed. Empty input gives an empty string, and text that is not JSON
     * comes back unchanged.
     */
    private String appendTimestamp(String paramSei)
    {
        if (TextUtils.isEmpty(paramSei)) {
            return "";
        }
        try
        {
            JSONObject seiObject = new JSONObject(paramSei);
            if (seiObject.has("ts")) {
                seiObject.remove("ts");
            }
            seiObject.put("ts", getTimestamp());
            if (seiObject.has("conf") && this.doublePushActive) {
                seiObject.remove("conf");
            }
            paramSei = seiObject.toString();
        }
        catch (JSONException localJSONException) {}
        return paramSei;
    }

    /**
     * Returns 1 when not actively pushing and 0 otherwise. With neither previewOnly nor pushPaused
     * set, the inner value is 1 and 1 ^ 1 gives 0; if either flag is set, 0 ^ 1 gives 1.
     */
    private int getStreamFlag()
    {
        return (!this.previewOnly && !this.pushPaused ? 1 : 0) ^ 1;
    }

    /**
     * Shared setup for both constructors. The cast throws ClassCastException unless the parameters
     * are ExtParameters. The log is tagged with this object's hash code as its instance id, and
     * the stats manager is initialised with the app context.
     */
    private void initPipeline(GLPipeline paramPipeline, MessageSender paramSender, PipelineParameters paramParameters)
    {
        this.pipeline = paramPipeline;
        this.mediaConfig = (ExtParameters) paramParameters;
        this.messageSink = paramSender;
        mediaLog.logType = 259L;
        mediaLog.instanceId = String.valueOf(hashCode());
        mediaLog.pushMode = 1L;
        MediaStatsManager.getInstance().init(getAppContext());
        DebugLog.debug("TxPushFilter", "2");
    }

    /**
     * Room-entry callback. A nonzero error goes to handleError and nothing else runs. On success,
     * the codec moves to START and the entry time is logged relative to startTime. Hosts get a
     * fresh mix layout and the SEI timer, any pending PK connection is made, and the mic level is
     * reapplied. The pipeline then gets message 8192 before push and statistics start.
     */
    @Override
    public void onRoomEntered(String paramRoomId, int paramErrCode, String paramErrMsg)
    {
        DebugLog.debug("TxPushFilter", " roomid " + paramRoomId);
        PipelineLog.getInstance().info(PIPELINE_TAG, "onRoomEntered bitrate:" + this.mediaConfig.encodeWidth + "<>" + this.mediaConfig.encodeHeight + "<>" + this.mediaConfig.videoBitrate + "<mergecanvasWidth>" + this.mediaConfig.mergeCanvasWidth);
        statsLogger.event("onRoomEntered", paramRoomId, paramErrCode, paramErrMsg);
        if (paramErrCode != 0)
        {
            handleError(paramErrCode);
            return;
        }
        this.codecState = MomoCodec.MomoCodecState.START;
        mediaLog.roomEntered = true;
        mediaLog.enterRoomCost = System.currentTimeMillis() - mediaLog.startTime;
        // Hosts reset the mix list to the local user alone, filling the full encode frame at (0,0)
        // with z-order 1. Keeping this entry in localUser is what lets updateMixConfig run
        // afterwards.
        if (this.mediaConfig.isHost)
        {
            if (TxRoomManager.getInstance().getRoom() == null) {
                return;
            }
            TXILiveRoomDefine.TXILiveRoomTranscodingConfig localConfig = TxRoomManager.getInstance().getRoom().getTranscodingConfig();
            ArrayList<TXILiveRoomDefine.TXILiveRoomMixUser> mixUsers = TxRoomManager.getInstance().getRoom().getMixUsers();
            mixUsers.clear();
            TXILiveRoomDefine.TXILiveRoomMixUser localMixUser = new TXILiveRoomDefine.TXILiveRoomMixUser();
            localMixUser.x = 0;
            localMixUser.y = 0;
            localMixUser.width = this.mediaConfig.encodeWidth;
            localMixUser.height = this.mediaConfig.encodeHeight;
            localMixUser.zOrder = 1;
            localMixUser.userId = this.mediaConfig.userId;
            localMixUser.roomId = this.mediaConfig.roomId;
            this.localUser = localMixUser;
            mixUsers.add(localMixUser);
            localConfig.mixUsers = mixUsers;
            // One timer per session. It first fires after 100 ms and then every 1000 ms, resending
            // seiInfo when it is non-empty; sendSeiMessage itself only sends for role 1.
            if (this.timer == null)
            {
                this.timer = new Timer();
                TimerTask seiTask = new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        if (!TextUtils.isEmpty(TxPushFilter.this.seiInfo)) {
                            TxPushFilter.this.sendSeiMessage(TxPushFilter.this.seiInfo);
                        }
                    }
                };
                this.timer.schedule(seiTask, 100L, 1000L);
            }
        }
        // connectOtherRoom stores the PK target even before entry, so the connection is made here
        // once the room exists.
        if (this.pkConnected && TxRoomManager.getInstance().getRoom() != null)
        {
            String message = "=========== onRoomEntered  onRoomEntered: mPKRoomName:" + this.pkRoomName + ", mPKUserId:" + this.pkUserId;
            TxRoomManager.getInstance().getRoom().connectOtherRoom(this.pkRoomName, this.pkUserId);
            if (this.seiInfo != null && !this.seiInfo.isEmpty()) {
                setSeiWithMerge(this.seiOverride, this.seiInfo);
            }
        }
        // Reapplies the level from setMicVolume, which may have been set before the room existed.
        TxRoomManager.getInstance().getRoom().setMicVolume(this.roomMicVolume);
        // With preview-only or double push active and a nonzero single-stream mode, publishing is
        // announced now rather than after 30 rendered frames.
        if ((this.previewOnly || this.doublePushActive) && this.singleStreamMode != 0) {
            startPublishing();
        }
        if (this.eventListener != null) {
            this.eventListener.onJoinChannelSuccess(paramRoomId, this.mediaConfig.userId, 0);
        }
        this.messageSink.sendMessage(8192, 0, 0, this);
        // Only publishing clients start push statistics here; audience clients start pull
        // statistics later, through onEvent or onClientRoleChanged.
        if (mediaLog.clientRole == 1L) {
            pushStart();
        }
        startStatistics();
    }

    /**
     * Delegates to stopRecord, so stopping the push also tears down the room, listeners and
     * buffers.
     */
    @Override
    public void stopPush()
    {
        DebugLog.debug("TxPushFilter", "");
        stopRecord();
    }

    @Override
    public int getOutputMode()
    {
        return this.outputMode;
    }

    public void setOutputMode(int paramOutputMode)
    {
        this.outputMode = paramOutputMode;
    }

    /**
     * Returns early without an app context. Otherwise it marks the member's first frame once and
     * logs it for publishing clients, passes the local width and height fields to the listener,
     * and hands the SurfaceView created in onMemberIn to the renderer, with the user id narrowed
     * to int.
     */
    @Override
    public void onFirstVideoFrame(String paramRoomId, long paramUserId, int paramInt)
    {
        DebugLog.debug("TxPushFilter", "");
        if (getAppContext() == null) {
            return;
        }
        MemberInfo localInfo = this.memberInfoMap.get(paramUserId);
        if (localInfo != null && !localInfo.isFirstFrameReceived())
        {
            DebugLog.info("TxPushFilter", "txlive get first idr");
            localInfo.setFirstFrameReceived(true);
            if (mediaLog.clientRole == 1L) {
                statsLogger.onRemoteFirstFrame(true, localInfo.getType(), paramUserId);
            }
        }
        if (this.eventListener != null) {
            this.eventListener.onFirstRemoteVideoDecoded(paramUserId, this.width, this.height, 0);
        }
        if (this.remoteViews != null && this.videoRenderer != null)
        {
            SurfaceView localSurfaceView = this.remoteViews.get(paramUserId);
            if (localSurfaceView != null) {
                this.videoRenderer.addRemoteView((int) paramUserId, localSurfaceView, this.width, this.height);
            }
        }
    }

    public void onStreamUpdate(long paramLong1, long paramLong2)
    {
        DebugLog.debug("TxPushFilter", "");
    }

    public void setKickOutListener(KickOutListener paramListener)
    {
        this.kickOutListener = paramListener;
    }

    /**
     * Drops the merge override under syncLock, so later setSei calls lay out from the plain SEI
     * again. The current layout is not rebuilt here.
     */
    @Override
    public void clearMergeSei()
    {
        synchronized (this.syncLock)
        {
            this.seiOverride = null;
        }
    }

    @Override
    public long getLastDelay()
    {
        return this.lastDelay;
    }

    public void muteLocalVideo(boolean paramMuted)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteLocalVideo(paramMuted);
        }
    }

    /**
     * Negatives clamp to 0 and the result is scaled by 0.8, so 1.0 becomes 0.8 and 2.0 becomes
     * 1.6; there is no upper bound.
     */
    public void setPlaybackVolume(float paramVolume)
    {
        this.playbackVolume = (paramVolume <= 0.0F ? 0.0F : paramVolume) * 0.8F;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setPlaybackVolume(this.playbackVolume);
        }
    }

    public void muteAllRemoteVideo(boolean paramMuted)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteAllRemoteVideo(paramMuted);
        }
    }

    public void setStreamReplaceMode(boolean paramReplaceMode)
    {
        if (paramReplaceMode) {
            PipelineLog.getInstance().info(PIPELINE_TAG, "set Stream ReplaceMode");
        }
        this.replaceMode = paramReplaceMode;
    }

    @Override
    public void onRoomQuited(String paramRoomId, int paramErrCode, String paramErrMsg)
    {
        String message = "onRoomQuited: roomId:" + paramRoomId + ", errCode:" + paramErrCode + ", errMsg" + paramErrMsg;
    }

    @Override
    public int getOutputWidth()
    {
        return this.outputWidth;
    }

    /**
     * Records the mute on the member's stats when the member is known, and always forwards it,
     * with the id narrowed to int.
     */
    @Override
    public void onMemberAudioMute(String paramRoomId, long paramUserId, boolean paramMuted)
    {
        RemoteUserStats localStats = this.remoteUsers.get(paramUserId);
        if (localStats != null) {
            localStats.setAudioMuted(paramMuted);
        }
        if (this.eventListener != null) {
            this.eventListener.onUserMuteAudio((int) paramUserId, paramMuted);
        }
    }

    /**
     * Same bookkeeping as muteLocalAudio (the flag plus 1 or 0 in the log), but this calls the
     * room's stream-level mute.
     */
    public void muteLocalAudioStream(boolean paramMuted)
    {
        this.audioMuted = paramMuted;
        mediaLog.audioMuted = paramMuted ? 1L : 0L;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteLocalAudioStream(paramMuted);
        }
    }

    public void setQualityLevel(int paramLevel)
    {
        DebugLog.debug("TxPushFilter", "" + paramLevel);
    }

    public void setEventListener(EventCallback paramListener)
    {
        this.eventListener = paramListener;
    }

    /**
     * Besides the room call, the flag makes renderFrame stop submitting textures, turns
     * getStreamFlag to 1, and keeps startRecord from starting the soft-codec thread.
     */
    public void setPushPaused(boolean paramPaused)
    {
        this.pushPaused = paramPaused;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().pauseVideoPush(paramPaused);
        }
    }

    @Override
    public boolean isAudioOutputEnabled()
    {
        return this.audioOutputEnabled;
    }

    @Override
    public int getOutputHeight()
    {
        return this.outputHeight;
    }

    public void setRemoteAudioMute(long paramUserId, boolean paramMuted)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteRemoteAudio(paramUserId, paramMuted);
        }
    }

    /**
     * Always reports success; the frame goes to onVideoFrame, which only reads the clock.
     */
    @Override
    public boolean feedVideoFrame(ByteBuffer paramByteBuffer)
    {
        onVideoFrame(paramByteBuffer);
        return true;
    }

    public void setAudioListener(AudioVolumeCallback paramListener)
    {
        this.audioVolumeListener = paramListener;
    }

    public void setRemoteVideoMute(long paramUserId, boolean paramMuted)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteRemoteVideo(paramUserId, paramMuted);
        }
    }

    public void setVideoRenderer(VideoRenderer paramRenderer)
    {
        this.videoRenderer = paramRenderer;
    }

    @Override
    public void onRemoteVideoStarted(String paramRoomId, long paramUserId, int paramInt)
    {
        DebugLog.debug("TxPushFilter", "");
    }

    /**
     * The pipeline is replaced even when the new parameters are null. Otherwise the config is cast
     * again to ExtParameters, the new video bitrate is pushed to the room, and the EGL context is
     * refreshed from the pipeline.
     */
    @Override
    public void updateParameters(GLPipeline paramPipeline, PipelineParameters paramParameters)
    {
        DebugLog.debug("TxPushFilter", "");
        super.updateParameters(paramPipeline, paramParameters);
        this.pipeline = paramPipeline;
        if (paramParameters == null) {
            return;
        }
        this.mediaConfig = (ExtParameters) paramParameters;
        setVideoProfile();
        if (this.pipeline != null) {
            this.eglContext = this.pipeline.getEglContext();
        }
        PipelineLog.getInstance().info(PIPELINE_TAG, "videoWidth:" + parameters.videoWidth + ",videoHeight:" + parameters.videoHeight + ",visualWidth:" + parameters.visualWidth + ",visualHeight:" + parameters.visualHeight + ",encodeWidth:" + parameters.encodeWidth + ",encodeHeight:" + parameters.encodeHeight + ",videoBitrate:" + parameters.videoBitrate + ",audioBitrate:" + parameters.audioBitrate + ",videoFPS:" + parameters.videoFps + ",codecFPS:" + parameters.codecFps + ",mergeCanvasWidth:" + ((ExtParameters) parameters).mergeCanvasWidth + ",mergeCanvasHeight:" + ((ExtParameters) parameters).mergeCanvasHeight + ",codecFPS:" + parameters.codecFps + ",isHard:" + parameters.isHard);
    }

    public void setAudioDataSink(VolumeIndicationCallback paramListener)
    {
        this.volumeIndicationListener = paramListener;
    }

    public void setExtVideoListener(ExtVideoChannelListener paramListener)
    {
        this.extVideoListener = paramListener;
    }

    /**
     * Sum of the latest video bitrate (from the config at start or from onRoomStatus) and the
     * audio bitrate that onRoomStatus logged, both in the room's units.
     */
    @Override
    public long getTotalBitrate()
    {
        return this.videoBitrateCur + mediaLog.audioBitrate;
    }

    /**
     * The URL is stored on the room's transcoding config at once, but the config is only sent to
     * the room once mediaLog says the room has been entered.
     */
    public void setMixerBackgroundUrl(String paramUrl)
    {
        DebugLog.debug("TxPushFilter", "setVideoMixerBackgroundImgUrl:" + paramUrl);
        if (TxRoomManager.getInstance().getRoom() != null)
        {
            TXILiveRoomDefine.TXILiveRoomTranscodingConfig localConfig = TxRoomManager.getInstance().getRoom().getTranscodingConfig();
            localConfig.backgroundPicUrl = paramUrl;
            if (mediaLog.roomEntered) {
                TxRoomManager.getInstance().getRoom().setTranscodingConfig(localConfig);
            }
        }
    }

    @Override
    public int getRemoteReceivedBytes()
    {
        return (int) this.remoteReceivedBytes;
    }

    /**
     * Only warning 12001, logged as connection lost, is handled. The first one starts a timer, and
     * later ones within 10 seconds are ignored. The first one at or after 10 seconds escalates
     * with code 10 to the pipeline, the reconnect handler, mediaLog and notifyState, then resets
     * the timer. Warnings at 0 s, 4 s and 11 s escalate at the third.
     */
    @Override
    public void onWarning(long paramUserId, int paramCode, String paramMessage)
    {
        DebugLog.debug("TxPushFilter", "");
        if (paramCode == 12001)
        {
            PipelineLog.getInstance().info(PIPELINE_TAG, "onConnectionLost");
            if (this.connLostStartMs <= 0L)
            {
                statsLogger.event("onConnectionLost", "startTimer", paramUserId);
                this.connLostStartMs = System.currentTimeMillis();
            }
            else if (System.currentTimeMillis() - this.connLostStartMs >= 10000L)
            {
                statsLogger.event("onConnectionLost", "stopTimer", paramUserId, "err=10");
                this.messageSink.sendMessage(8449, 10, 0, this);
                if (this.reconnectHandler != null) {
                    this.reconnectHandler.onConnectionLost();
                }
                mediaLog.errorCode = 10L;
                notifyState(8449, 10);
                this.connLostStartMs = 0L;
            }
        }
    }

    /**
     * Merge canvas width when one is configured, otherwise the encode width.
     */
    @Override
    public int getCanvasWidth()
    {
        if (this.mediaConfig.mergeCanvasWidth > 0) {
            return this.mediaConfig.mergeCanvasWidth;
        }
        return this.mediaConfig.encodeWidth;
    }

    public void setStreamMessageListener(StreamMessageCallback paramListener)
    {
        this.streamMessageListener = paramListener;
    }

    public void checkState()
    {
        DebugLog.debug("TxPushFilter", "");
    }

    /**
     * Only the first argument is kept, divided by 1000: 750000 becomes 750, and values under 1000
     * become 0.
     */
    public void setLatency(int paramLatency, int paramInt2, int paramInt3, int paramInt4)
    {
        this.latencyMs = paramLatency / 1000;
    }

    @Override
    public void setDoublePushActive(boolean paramActive)
    {
        this.doublePushActive = paramActive;
    }

    @Override
    public void onStopPublishCDNStream(int paramErr, String paramMessage)
    {
        String message = "onStopPublishCDNStream: err:" + paramErr + "msg:" + paramMessage;
    }

    @Override
    public boolean isDoublePush()
    {
        return this.doublePush;
    }

    public void setReconnectHandler(ConnectionLostCallback paramHandler)
    {
        this.reconnectHandler = paramHandler;
    }

    public void setVideoChannelListener(VideoChannelListener paramListener)
    {
        this.videoChannelListener = paramListener;
    }

    /**
     * Reads the listener into a local variable once, so a concurrent setKickOutListener(null)
     * cannot null it between the check and the call.
     */
    @Override
    public void onKickOut(String paramRoomId, long paramUserId)
    {
        statsLogger.event("onKickOut", paramRoomId, paramUserId);
        KickOutListener listener = this.kickOutListener;
        if (listener != null) {
            listener.onKickOut(paramRoomId, paramUserId);
        }
    }

    public boolean isMusicPlaying()
    {
        return this.musicPlaying;
    }

    public void setFrameSource(FrameSource paramSource)
    {
        this.frameSource = paramSource;
    }

    /**
     * Mutes local video and audio, then replaces any pending timeout with a new one 30 seconds out
     * on the main thread. If neither resumeRecording nor stopRecord cancels it, a host quits the
     * room and reports error 201 (message 8449 and handleError). A guest only tells the event
     * listener that the bound user went offline.
     */
    public void pauseRecording()
    {
        DebugLog.debug("TxPushFilter", "");
        statsLogger.event("pauseRecording");
        PipelineLog.getInstance().info(PIPELINE_TAG, "pauseRecording");
        if (TxRoomManager.getInstance().getRoom() != null)
        {
            TxRoomManager.getInstance().getRoom().muteLocalVideo(true);
            TxRoomManager.getInstance().getRoom().muteLocalAudio(true);
        }
        if (this.pauseRunnable != null) {
            this.mainHandler.removeCallbacks(this.pauseRunnable);
        }
        Runnable task = this.pauseRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (TxPushFilter.this.mediaConfig.isHost)
                {
                    if (TxRoomManager.getInstance().getRoom() != null) {
                        TxRoomManager.getInstance().getRoom().quitRoom();
                    }
                    TxPushFilter.this.messageSink.sendMessage(8449, 201, 0, TxPushFilter.this);
                    TxPushFilter.this.handleError(201);
                }
                else if (TxPushFilter.this.eventListener != null)
                {
                    TxPushFilter.this.eventListener.onUserOffline(TxPushFilter.this.getUserID(), 0);
                }
            }
        };
        this.mainHandler.postDelayed(task, 30000L);
    }

    /**
     * A successful CDN start sends message 4104, the same code renderFrame sends once per session;
     * failures are only logged.
     */
    @Override
    public void onStartPublishCDNStream(int paramErr, String paramMessage)
    {
        statsLogger.event("onStartPublishCDNStream", paramErr, paramMessage);
        if (paramErr == 0) {
            this.messageSink.sendMessage(4104, paramErr, 0, this);
        }
    }

    public void setClientRoleListener(ClientRoleCallback paramListener)
    {
        this.roleListener = paramListener;
    }

    public void pauseMusic()
    {
        DebugLog.debug("TxPushFilter", "");
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().pauseMusic();
        }
    }

    public void setAudioEffectParam(int paramInt, double paramDouble)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setAudioEffectParam(paramInt, paramDouble);
        }
    }

    /**
     * Stores the plain SEI under syncLock and rebuilds the layout from the merge override when one
     * is set, otherwise from this SEI. With override A set, setSei(B) keeps B in seiInfo but lays
     * out from A. Nothing is sent here; the host timer sends seiInfo.
     */
    @Override
    public void setSei(String paramSei)
    {
        DebugLog.trace("TxDebug", "setSei" + this.seiOverride);
        synchronized (this.syncLock)
        {
            this.seiInfo = paramSei;
            if (TextUtils.isEmpty(this.seiOverride)) {
                updateMixConfig(paramSei);
            } else {
                updateMixConfig(this.seiOverride);
            }
        }
    }

    /**
     * Encode height while pushing normally, and 0 in preview-only or double-push-active mode;
     * getVideoWidth follows the same rule.
     */
    @Override
    public int getVideoHeight()
    {
        if (!this.previewOnly && !this.doublePushActive) {
            return this.parameters.encodeHeight;
        }
        return 0;
    }

    @Override
    public void onConnectOtherRoom(long paramUserId, int paramErrCode, String paramErrMsg)
    {
        String message = "onConnectOtherRoom: userId:" + paramUserId + ", errCode:" + paramErrCode + ", errMsg:" + paramErrMsg;
    }

    public void setSurroundMusicListener(AudioMixingCallback paramListener)
    {
        this.surroundMusicListener = paramListener;
    }

    /**
     * Maps the arguments onto the room call: a loop count of -1 means loop, the boolean is
     * inverted, and the three doubles are not passed on. It returns true even when there is no
     * room.
     */
    public boolean playEffect(int paramId, String paramPath, int paramLoopCount, double paramDouble1, double paramDouble2, boolean paramBoolean, double paramDouble3)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().playEffect(paramId, paramPath, !paramBoolean, paramLoopCount == -1);
        }
        return true;
    }

    /**
     * Does nothing while musicPlaying is set. Otherwise it reports state 1 to the mix callback and
     * starts the file with the first flag false and count argument 1.
     */
    public void startSurroundMusic(String paramPath)
    {
        DebugLog.debug("TxPushFilter", "" + paramPath);
        PipelineLog.getInstance().info(PIPELINE_TAG, "startSurroundMusic");
        if (this.musicPlaying) {
            return;
        }
        sendAudioMixingData(null, 1, 0);
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().startMusic(paramPath, false, 1);
        }
    }

    @Override
    public int getExtraValue()
    {
        return (int) mediaLog.extraValue;
    }

    /**
     * Once the room is entered, starts the side matching mediaLog's role, which changeRole updates
     * before switching. The shared pullStarted guard turns a start that already happened into a
     * no-op. The role listener is told in every case.
     */
    @Override
    public void onClientRoleChanged(String paramRoomId, int paramOldRole, int paramNewRole)
    {
        statsLogger.event("onClientRoleChanged", paramOldRole, paramNewRole);
        if (mediaLog.roomEntered)
        {
            if (mediaLog.clientRole == 1L) {
                pushStart();
            } else {
                pullStart();
            }
        }
        if (this.roleListener != null) {
            this.roleListener.onClientRoleChanged(paramOldRole, paramNewRole);
        }
    }

    public void setStreamUrlListener(StreamUrlCallback paramListener)
    {
        this.streamUrlListener = paramListener;
    }

    /**
     * Same gate and state report as startSurroundMusic, passing the first flag and the count
     * through to the room.
     */
    public void startMusic(String paramPath, boolean paramBoolean1, boolean paramBoolean2, int paramInt)
    {
        if (this.musicPlaying) {
            return;
        }
        sendAudioMixingData(null, 1, 0);
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().startMusic(paramPath, paramBoolean1, paramInt);
        }
    }

    public void setRoomListener(RoomCallback paramListener)
    {
        this.roomListener = paramListener;
    }

    /**
     * Pull-side report: only the remote user list is refreshed before the log goes to statsLogger.
     */
    protected void reportPullStats()
    {
        mediaLog.remoteUsers = buildRemoteUserList();
        statsLogger.reportPull();
    }

    public void stopAllEffects()
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().stopAllEffects();
        }
    }

    @Override
    public long getCacheDuration()
    {
        return this.videoCacheCur + this.audioCacheCur;
    }

    /**
     * Starts pull statistics at most once until pullStop or pushStop clears the shared guard, and
     * resets startTime so the duration counts from here.
     */
    @Override
    protected void pullStart()
    {
        statsLogger.event("pullStart_v3");
        if (this.pullStarted) {
            return;
        }
        this.pullStarted = true;
        mediaLog.startTime = System.currentTimeMillis();
        super.pullStart();
    }

    public void setDataListener(MixInfoCallback paramListener)
    {
        this.dataListener = paramListener;
    }

    /**
     * Fills the push snapshot (sizes, frame count, remote users, stream flag, role, capture bytes,
     * and codec 2 for HEVC or 0 otherwise) right before handing it to statsLogger.
     */
    protected void reportPushStats()
    {
        mediaLog.videoWidth = getVideoWidth();
        mediaLog.videoHeight = getVideoHeight();
        mediaLog.previewWidth = getPreviewSize().width;
        mediaLog.previewHeight = getPreviewSize().height;
        mediaLog.frameCount = this.frameCount;
        mediaLog.remoteUsers = buildRemoteUserList();
        mediaLog.streamFlag = getStreamFlag();
        mediaLog.role = getPushRole();
        mediaLog.audioCaptureBytes = getAudioCaptureBytes();
        mediaLog.codecType = this.parameters.useHevc ? 2L : 0L;
        statsLogger.reportPush();
    }

    public void stopEffect(int paramId)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().stopEffect(paramId);
        }
    }

    @Override
    public void onRemoteVideoStopped(String paramRoomId, long paramUserId, int paramInt)
    {
        DebugLog.debug("TxPushFilter", "");
    }

    /**
     * Member-left callback. The member's stats and remote view are removed, a leave is logged for
     * publishing clients, and the listener is told the user went offline; the memberInfoMap entry
     * stays until stopRecord. The renderer view is removed unless double push is on while neither
     * preview-only nor double-push-active holds.
     */
    @Override
    public void onMemberOut(String paramRoomId, long paramUserId)
    {
        statsLogger.event("onMemberOut", paramRoomId, paramUserId);
        PipelineLog.getInstance().info(PIPELINE_TAG, "onUserOffline:uid:" + paramUserId + ",reason:0");
        if (this.remoteUsers != null && this.remoteUsers.containsKey(paramUserId))
        {
            RemoteUserStats localStats = this.remoteUsers.get(paramUserId);
            if (localStats != null) {
                long totalBytes = localStats.totalBytes;
            }
            this.remoteUsers.remove(Long.valueOf(paramUserId));
        }
        if (this.memberInfoMap != null && this.memberInfoMap.containsKey(paramUserId))
        {
            DebugLog.info("TxPushFilter", "onMemberExit userid " + paramUserId + " reason 0");
            if (mediaLog.clientRole == 1L) {
                statsLogger.onRemoteLeave(true, this.memberInfoMap.get(paramUserId).getType(), paramUserId, 0);
            }
        }
        if (this.remoteViews != null && this.remoteViews.containsKey(paramUserId)) {
            this.remoteViews.remove(Long.valueOf(paramUserId));
        }
        if (this.videoRenderer != null && (!this.doublePush || this.previewOnly || this.doublePushActive))
        {
            PipelineLog.getInstance().info(PIPELINE_TAG, TxPushFilter.class.getSimpleName() + "----onVideoChannelRemove userID=" + paramUserId);
            this.videoRenderer.removeRemoteView(paramUserId, 0);
        }
        if (this.eventListener != null) {
            this.eventListener.onUserOffline(paramUserId, 0);
        }
        // The local user's own id also triggers the channel-removal callbacks, but its
        // extraPayloadMap entry is kept; entries for other ids are removed. Double push routes the
        // callback to the ext listener, otherwise it goes to the plain one.
        if (this.extraPayloadMap != null && (this.extraPayloadMap.containsKey(paramUserId) || paramUserId == this.mediaConfig.userId))
        {
            if (paramUserId != this.mediaConfig.userId) {
                this.extraPayloadMap.remove(Long.valueOf(paramUserId));
            }
            if (this.doublePush)
            {
                if (this.extVideoListener != null)
                {
                    PipelineLog.getInstance().info(PIPELINE_TAG, TxPushFilter.class.getSimpleName() + "----onVideoChannelRemoveExt userID=" + paramUserId);
                    this.extVideoListener.onVideoChannelRemove(paramUserId, 0);
                }
            }
            else if (this.videoChannelListener != null)
            {
                this.videoChannelListener.onVideoChannelRemove(paramUserId, 0);
            }
        }
    }

    /**
     * Clears the shared start guard, records the duration only if the room was entered, then runs
     * the base stop.
     */
    @Override
    protected void pullStop()
    {
        statsLogger.event("pullStop_v3");
        this.pullStarted = false;
        if (mediaLog.roomEntered) {
            mediaLog.duration = System.currentTimeMillis() - mediaLog.startTime;
        }
        super.pullStop();
    }

    public void setCanvasListener(CanvasCallback paramListener)
    {
        this.canvasListener = paramListener;
    }

    public void onRemoteStreamUpdate(long paramLong1, long paramLong2)
    {
        DebugLog.debug("TxPushFilter", "");
    }

    public void muteSingerAudioStream(boolean paramMuted)
    {
        DebugLog.trace("TxDebug", "--ktv,muteSingerAudioStream:" + this.singerMuted + "-->" + paramMuted);
        this.singerMuted = paramMuted;
    }

    /**
     * Shares the pullStarted guard with pullStart, so once either has run the other is ignored
     * until a stop. It resets startTime and snapshots the sizes and codec before the base start.
     */
    @Override
    protected void pushStart()
    {
        statsLogger.event("pushStart_v3");
        if (this.pullStarted) {
            return;
        }
        this.pullStarted = true;
        mediaLog.startTime = System.currentTimeMillis();
        mediaLog.videoWidth = getVideoWidth();
        mediaLog.videoHeight = getVideoHeight();
        mediaLog.canvasWidth = getCanvasWidth();
        mediaLog.canvasHeight = getCanvasHeight();
        mediaLog.codecType = this.parameters.useHevc ? 2L : 0L;
        super.pushStart();
    }

    public void setStatsListener(StatsCallback paramListener)
    {
        this.statsListener = paramListener;
    }

    public void setEffectVolume(int paramId, int paramVolume)
    {
        DebugLog.debug("TxPushFilter", "");
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setEffectVolume(String.valueOf(paramId), paramVolume);
        }
    }

    /**
     * Must be set before startRecord, because startTxPublish enters the room only when this
     * payload is non-null; its bytes are passed to enterRoom.
     */
    public void setExtraPayload(String paramPayload)
    {
        this.extraPayload = paramPayload;
    }

    @Override
    public int getStreamType()
    {
        return this.streamType;
    }

    /**
     * Mirror of pullStop for the publishing side.
     */
    @Override
    protected void pushStop()
    {
        statsLogger.event("pushStop_v3");
        this.pullStarted = false;
        if (mediaLog.roomEntered) {
            mediaLog.duration = System.currentTimeMillis() - mediaLog.startTime;
        }
        super.pushStop();
    }

    public void setAudioMixerListener(AudioMixerCallback paramListener)
    {
        this.audioMixerListener = paramListener;
    }

    /**
     * A null URL or a missing sink makes this a no-op. Otherwise the URL is logged, the listener
     * and stats are told, and the pipeline gets message 12308.
     */
    public void updateRtmpUrl(String paramUrl)
    {
        statsLogger.event("updateRtmpUrl", paramUrl);
        if (paramUrl != null && this.messageSink != null)
        {
            mediaLog.rtmpUrl = paramUrl;
            if (this.streamUrlListener != null) {
                this.streamUrlListener.onRtmpUrlUpdated(paramUrl);
            }
            statsLogger.onUrlChanged(paramUrl, mediaLog.pushUrl);
            this.messageSink.sendMessage(12308, 0, 0, this);
        }
    }

    /**
     * Decodes the bytes with the platform's default charset. JSON with a "canvas" key goes to the
     * canvas listener. Other JSON goes to the stream listener with the room id parsed as a number,
     * and is dropped if the id is not numeric. Text that is not JSON is dropped silently.
     */
    @Override
    public void onRecvMessage(String paramRoomId, long paramUserId, byte[] paramData)
    {
        String text = new String(paramData);
        try
        {
            if (new JSONObject(text).has("canvas"))
            {
                if (this.canvasListener != null) {
                    this.canvasListener.onCanvasMessage(paramData, paramUserId, paramRoomId);
                }
            }
            else if (this.streamMessageListener != null)
            {
                try
                {
                    this.streamMessageListener.onStreamMessage((int) paramUserId, (int) Long.parseLong(paramRoomId), paramData);
                }
                catch (NumberFormatException localNumberFormatException) {}
            }
        }
        catch (JSONException localJSONException) {}
    }

    /**
     * Estimated from the captured frame count at 1024 bytes per frame, so 500 frames give 512000.
     * The product is computed in int, so it is exact only below 2,097,152 frames.
     */
    @Override
    public long getAudioCaptureBytes()
    {
        return this.frameCountLog * 1024;
    }

    /**
     * Converts a percentage to the 0 to 1 range with a cap at 1: 50 gives 0.5 and 150 gives 1.0.
     * Negative values pass through unchanged.
     */
    public void setMusicVolume(int paramVolume)
    {
        if (TxRoomManager.getInstance().getRoom() != null)
        {
            float f = paramVolume * 1.0F / 100.0F;
            float volume = !(f > 1.0F) ? f : 1.0F;
            TxRoomManager.getInstance().getRoom().setMusicVolume(volume);
        }
    }

    /**
     * Unmutes local video and audio and cancels the pending pauseRecording timeout, so the room is
     * not left.
     */
    public void resumeRecording()
    {
        DebugLog.debug("TxPushFilter", "");
        statsLogger.event("resumeRecording");
        PipelineLog.getInstance().info(PIPELINE_TAG, "resumeRecording");
        if (TxRoomManager.getInstance().getRoom() != null)
        {
            TxRoomManager.getInstance().getRoom().muteLocalVideo(false);
            TxRoomManager.getInstance().getRoom().muteLocalAudio(false);
        }
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public long getLocalTotalBytes()
    {
        return this.localTotalBytes;
    }

    /**
     * Only publishing clients send; sendSeiDirect sends regardless of role.
     */
    @Override
    public void sendSeiMessage(String paramMessage)
    {
        if (this.clientRole == 1 && TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().sendSeiMessage(paramMessage);
        }
    }

    public void resumeMusic()
    {
        DebugLog.debug("TxPushFilter", "");
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().resumeMusic();
        }
    }

    /**
     * Returns -1 when the role is unchanged or no room exists. Otherwise it records the role,
     * stops the old side's statistics (push for role 2, pull otherwise), updates the provider
     * name, switches the room and returns 0. The new side starts later, in onClientRoleChanged.
     */
    public int changeRole(int paramRole)
    {
        statsLogger.event("changeRole", paramRole);
        PipelineLog.getInstance().info(PIPELINE_TAG, "call changeRole:" + paramRole);
        if (paramRole != this.clientRole && TxRoomManager.getInstance().getRoom() != null)
        {
            this.clientRole = paramRole;
            mediaLog.clientRole = paramRole;
            if (mediaLog.clientRole == 2L)
            {
                pushStop();
                mediaLog.providerName = "TencentAudience";
                TxRoomManager.getInstance().getRoom().switchRole(false);
            }
            else
            {
                pullStop();
                mediaLog.providerName = "M".equals(getPushRole()) ? "TencentMaster" : "TencentSlaver";
                TxRoomManager.getInstance().getRoom().switchRole(true);
            }
            return 0;
        }
        return -1;
    }

    public void sendSeiDirect(String paramMessage)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().sendSeiMessage(paramMessage);
        }
    }

    /**
     * Stores both strings under syncLock. It then picks the merge SEI when that is non-empty, and
     * the plain one otherwise, to rebuild the layout and send at once. A null merge SEI with plain
     * SEI B lays out and sends B.
     */
    @Override
    public void setSeiWithMerge(String paramMergeSei, String paramSei)
    {
        synchronized (this.syncLock)
        {
            this.seiInfo = paramSei;
            this.seiOverride = paramMergeSei;
            if (TextUtils.isEmpty(paramMergeSei))
            {
                updateMixConfig(this.seiInfo);
                sendSeiMessage(this.seiInfo);
            }
            else
            {
                updateMixConfig(this.seiOverride);
                sendSeiMessage(this.seiOverride);
            }
        }
    }

    /**
     * Member-joined callback. The member type is 1 when this client is role S and 2 otherwise.
     * Every member except bindUserId gets a new SurfaceView attached to the room, and in
     * preview-only or double-push-active mode is marked ready and first-framed at once. A rejoin
     * replaces the stats entry, and the listener is told with an empty channel name.
     */
    @Override
    public void onMemberIn(String paramRoomId, long paramUserId)
    {
        statsLogger.event("onMemberIn", paramRoomId, paramUserId);
        PipelineLog.getInstance().info(PIPELINE_TAG, "onMemberIn bitrate:" + this.mediaConfig.encodeWidth + "<>" + this.mediaConfig.encodeHeight + "<>" + this.mediaConfig.videoBitrate + "<mergecanvasWidth>" + this.mediaConfig.mergeCanvasWidth);
        MemberInfo localInfo = new MemberInfo(paramUserId, "S".equals(getPushRole()) ? 1 : 2);
        this.memberInfoMap.put(paramUserId, localInfo);
        long role = mediaLog.clientRole;
        PipelineLog.getInstance().info(PIPELINE_TAG, TxPushFilter.class.getSimpleName() + " onUserJoined:uid:" + paramUserId + ",elapsed:0");
        if (this.mediaConfig.bindUserId != paramUserId)
        {
            SurfaceView localSurfaceView = new SurfaceView(getAppContext());
            if (TxRoomManager.getInstance().getRoom() != null) {
                TxRoomManager.getInstance().getRoom().startRemoteView(paramUserId, localSurfaceView);
            }
            this.remoteViews.put(paramUserId, localSurfaceView);
            if (this.previewOnly || this.doublePushActive)
            {
                localInfo.setVideoReady(true);
                localInfo.setFirstFrameReceived(true);
                if (mediaLog.clientRole == 1L) {
                    statsLogger.onRemoteFirstFrame(true, localInfo.getType(), paramUserId);
                }
            }
        }
        this.remoteUsers.put(paramUserId, new RemoteUserStats(paramUserId));
        if (this.eventListener != null) {
            this.eventListener.onJoinChannelSuccess("", paramUserId, 0);
        }
    }

    /**
     * Casts again after the base reset, so mediaConfig and parameters stay the same object.
     */
    @Override
    public void resetParameters(PipelineParameters paramParameters)
    {
        super.resetParameters(paramParameters);
        this.mediaConfig = (ExtParameters) this.parameters;
    }

    public void dumpState()
    {
        DebugLog.debug("TxPushFilter", "");
    }

    public void sendCustomCmd(int paramCmdId, byte[] paramData)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().sendCustomCmd(paramCmdId, paramData);
        }
    }

    /**
     * Turns both double-push flags on or off together; setDoublePushActive changes only the active
     * one.
     */
    public void setDoublePush(boolean paramEnabled)
    {
        if (paramEnabled) {
            PipelineLog.getInstance().info(PIPELINE_TAG, "set double push");
        }
        this.doublePush = paramEnabled;
        this.doublePushActive = paramEnabled;
    }

    /**
     * Room statistics callback. The local entry refreshes the current bitrates, caches and log,
     * and computes the local byte delta against the previous total: totals of 10000 and then 14000
     * give 4000. Remote entries add their totals to the running sums, refresh per-user stats and
     * feed the report's remote total. A stall is counted only when there is at least one remote
     * entry and every remote entry reports audio blocks, so counts of 3 and 0 give no stall.
     */
    @Override
    public void onRoomStatus(String paramRoomId, ArrayList<TXILiveRoomDefine.TXILiveRoomStatus> paramStatusList)
    {
        long remoteVideo = 0L;
        long remoteAudio = 0L;
        int hasRemote = 0;
        int allBlocked = 1;
        for (TXILiveRoomDefine.TXILiveRoomStatus status : paramStatusList)
        {
            DebugLog.debug("TxPushFilter", "roomid " + paramRoomId + " Parameters.mUid " + this.mediaConfig.userId + " " + status.userId);
            long userId = status.userId;
            if (userId == this.mediaConfig.userId)
            {
                int videoBitrate = this.videoBitrateCur = status.videoBitrate;
                this.audioCacheCur = status.audioCacheDuration;
                this.videoCacheCur = status.videoCacheDuration;
                MediaLogInfo localLog = mediaLog;
                long audioTotalBytes = status.audioTotalBytes;
                localLog.audioTotalBytes = audioTotalBytes;
                long videoTotalBytes = status.videoTotalBytes;
                localLog.videoTotalBytes = videoTotalBytes;
                localLog.totalBytes = this.localTotalBytes = videoTotalBytes + audioTotalBytes;
                localLog.videoGop = status.videoGop;
                localLog.audioBitrate = status.audioBitrate;
                localLog.videoBitrate = videoBitrate;
                localLog.videoFps = status.videoFps;
                localLog.audioCaptureBytes = status.audioCaptureBytes;
                localLog.audioEncodeBytes = status.audioEncodeBytes;
                localLog.videoEncodeBytes = status.videoEncodeBytes;
                localLog.appCpu = status.appCpu;
                localLog.sysCpu = status.sysCpu;
                // outboundStats.localBytes still holds the previous total at this point, so
                // inboundStats gets the difference before that total is overwritten; both values
                // are narrowed to int.
                this.inboundStats.localBytes = (int) (videoTotalBytes + audioTotalBytes - this.outboundStats.localBytes);
                this.outboundStats.localBytes = (int) (videoTotalBytes + audioTotalBytes);
                DebugLog.debug("TxPushFilter", "1 videoTotalBytes " + status.videoTotalBytes + " audioTotalBytes " + status.audioTotalBytes);
            }
            else
            {
                long videoTotalBytes = status.videoTotalBytes;
                // These running sums add each report's cumulative totals, so they grow with every
                // callback.
                this.remoteVideoBytes = this.remoteVideoBytes + videoTotalBytes;
                long audioTotalBytes = status.audioTotalBytes;
                this.remoteAudioBytes = this.remoteAudioBytes + audioTotalBytes;
                this.remoteReceivedBytes = this.remoteTotalBytes = this.remoteTotalBytes + videoTotalBytes + audioTotalBytes;
                remoteVideo += videoTotalBytes;
                remoteAudio += audioTotalBytes;
                RemoteUserStats localStats = this.remoteUsers.get(userId);
                if (localStats != null)
                {
                    localStats.audioBitrate = status.audioBitrate;
                    localStats.videoBitrate = status.videoBitrate;
                    localStats.videoFps = status.videoFps;
                    long userVideoBytes = localStats.videoTotalBytes = status.videoTotalBytes;
                    localStats.totalBytes = (localStats.audioTotalBytes = status.audioTotalBytes) + userVideoBytes;
                    localStats.videoWidth = status.videoWidth;
                    localStats.videoHeight = status.videoHeight;
                    localStats.audioCacheDuration = status.audioCacheDuration;
                    localStats.videoCacheDuration = status.videoCacheDuration;
                    int audioBlockCount = status.audioBlockCount;
                    // The block count is accumulated per user across reports, and this report's
                    // value is also kept.
                    localStats.totalAudioBlockCount = localStats.totalAudioBlockCount + audioBlockCount;
                    localStats.upLossRate = status.upLossRate;
                    localStats.audioBlockCount = audioBlockCount;
                    localStats.audioExpandBlockCount = status.audioExpandBlockCnt;
                }
                if (status.audioBlockCount == 0) {
                    allBlocked = 0;
                }
                // remoteVideo and remoteAudio hold the sum over the remote entries seen so far in
                // this report. After the loop, outboundStats.remoteBytes holds that sum for the
                // next report.
                int remoteBytes = (int) (remoteVideo + remoteAudio);
                this.inboundStats.remoteBytes = remoteBytes - this.outboundStats.remoteBytes;
                this.outboundStats.remoteBytes = remoteBytes;
                DebugLog.debug("TxPushFilter", "2 videoTotalBytes " + status.videoTotalBytes + " audioTotalBytes " + status.audioTotalBytes);
                hasRemote = 1;
            }
        }
        // statsListener receives the same inboundStats object on every report.
        if (this.statsListener != null) {
            this.statsListener.onStats(this.inboundStats);
        }
        if (hasRemote != 0 && allBlocked != 0) {
            mediaLog.stallCount += 1L;
        }
        mediaLog.remoteVideoBytes = remoteVideo;
        mediaLog.remoteAudioBytes = remoteAudio;
        mediaLog.remoteTotalBytes = remoteAudio + remoteVideo;
    }

    @Override
    public MomoCodec.MomoCodecState getCodecState()
    {
        return this.codecState;
    }

    public void setAudioMode(int paramMode)
    {
        TxLiveRoom room = TxRoomManager.getInstance().getRoom();
        if (room != null) {
            room.setAudioRoute(paramMode);
        }
    }

    /**
     * Chooses between the two stored modes using the volatile encodeMode flag.
     */
    @Override
    public int getEncodeMode()
    {
        if (this.encodeMode) {
            return getPrimaryEncodeMode();
        }
        return getSecondaryEncodeMode();
    }

    /**
     * Connects at once only when a room exists and has been entered. The target is stored either
     * way, so onRoomEntered reconnects and updateMixConfig assigns pkRoomName to non-local mix
     * users.
     */
    public void connectOtherRoom(String paramRoomName, long paramUserId)
    {
        statsLogger.event("connectOtherRoom", paramRoomName, paramUserId);
        if (TxRoomManager.getInstance().getRoom() != null && mediaLog.roomEntered)
        {
            String message = "=========== 业务层调用 connectOtherRoom  onRoomEntered: mPKRoomName:" + this.pkRoomName + ", mPKUserId:" + this.pkUserId;
            TxRoomManager.getInstance().getRoom().connectOtherRoom(paramRoomName, paramUserId);
        }
        this.pkConnected = true;
        this.pkRoomName = paramRoomName;
        this.pkUserId = paramUserId;
    }

    public void setAudioModeLocal(int paramMode)
    {
        TxLiveRoom room = TxRoomManager.getInstance().getRoom();
        if (room != null) {
            room.setLocalAudioRoute(paramMode);
        }
    }

    /**
     * Clears the stored target, so later entries and layouts no longer use it.
     */
    public void disconnectOtherRoom()
    {
        statsLogger.event("disconnectOtherRoom");
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().disconnectOtherRoom();
        }
        this.pkConnected = false;
        this.pkRoomName = "";
        this.pkUserId = 0L;
    }

    /**
     * startRecord also turns this on when the config center's mixing switch is 1.
     */
    public void setMixingEnabled(boolean paramEnabled)
    {
        this.mixingEnabled = paramEnabled;
    }

    @Override
    public void setPcmSink(AudioCodec.PcmSink paramSink)
    {
        this.pcmSink = paramSink;
    }

    /**
     * Reflects the fps from the latest onRoomStatus, or 0 without a log.
     */
    @Override
    public int getVideoFps()
    {
        if (mediaLog != null) {
            return (int) mediaLog.videoFps;
        }
        return 0;
    }

    public void enableEarMonitoring(boolean paramEnabled)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().enableEarMonitoring(paramEnabled);
        }
    }

    public void setReverbType(int paramType)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setReverbType(paramType);
        }
        DebugLog.debug("TxPushFilter", "" + paramType);
    }

    @Override
    public void setMergeSei(String paramSei)
    {
        DebugLog.trace("TxDebug", "setMergeSei");
        synchronized (this.syncLock)
        {
            this.seiOverride = paramSei;
            updateMixConfig(paramSei);
        }
    }

    public void setLogEnabled(boolean paramEnabled)
    {
        DebugLog.debug("TxPushFilter", "" + paramEnabled);
    }

    /**
     * Preview-only also disables audio capture for the next startRecord; turning preview-only off
     * again does not re-enable capture.
     */
    public void setPreviewOnly(boolean paramPreviewOnly)
    {
        DebugLog.debug("TxPushFilter", "" + paramPreviewOnly);
        this.previewOnly = paramPreviewOnly;
        if (paramPreviewOnly) {
            this.audioEnabled = false;
        }
    }

    /**
     * Returns "S" only when a config exists and is not a host; with no config it returns "M".
     */
    @Override
    public String getPushRole()
    {
        ExtParameters config = this.mediaConfig;
        return config != null && !config.isHost ? "S" : "M";
    }

    @Override
    public int getAppCpu()
    {
        if (mediaLog != null) {
            return (int) mediaLog.appCpu;
        }
        return 0;
    }

    /**
     * Stores the setting so startRecord can reapply it, and applies it now when it is enabled and
     * a room exists; disabling sends nothing to the room.
     */
    public void setSurround(boolean paramEnabled, String paramPath)
    {
        this.surroundEnabled = paramEnabled;
        this.surroundPath = paramPath;
        DebugLog.debug("TxPushFilter", paramEnabled + "/" + paramPath);
        if (this.surroundEnabled && TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setSurroundPath(this.surroundPath);
        }
    }

    /**
     * Accepts only levels 1 to 3 and ignores other values; startTxPublish later overwrites the
     * level.
     */
    public void setAudioQualityLevel(int paramLevel, int paramInt)
    {
        if (paramLevel > 0 && paramLevel <= 3) {
            this.audioQualityLevel = paramLevel;
        }
    }

    /**
     * Read by startTxPublish, which enables the small stream only for the publishing role.
     */
    public void setDualStreamMode(boolean paramEnabled)
    {
        DebugLog.debug("TxPushFilter", "" + paramEnabled);
        PipelineLog.getInstance().info(PIPELINE_TAG, "call enableDualStreamMode:" + paramEnabled);
        this.dualStreamMode = paramEnabled;
    }

    public void setSampleRate(int paramSampleRate)
    {
        this.sampleRate = paramSampleRate;
    }

    @Override
    public long getAudioEncoderSize()
    {
        return this.audioEncoderSize;
    }

    /**
     * The bound user id, not userId; handleError, the pause timeout and the PCM callback report
     * this value.
     */
    public long getUserID()
    {
        return this.mediaConfig.bindUserId;
    }

    @Override
    public long getVideoEncoderSize()
    {
        return this.videoEncoderSize;
    }

    @Override
    public int getVideoWidth()
    {
        if (!this.previewOnly && !this.doublePushActive) {
            return this.parameters.encodeWidth;
        }
        return 0;
    }

    @Override
    public int getRemoteAudioBytes()
    {
        return (int) this.remoteAudioBytes;
    }

    @Override
    public String getPushUrl()
    {
        String url = mediaLog.pushUrl;
        if (url != null) {
            return url;
        }
        return "";
    }

    /**
     * Low latency sets stream type code 1; otherwise the code is 2.
     */
    public void setLowLatency(boolean paramLowLatency)
    {
        DebugLog.debug("TxPushFilter", "" + paramLowLatency);
        if (paramLowLatency) {
            this.streamTypeCode = 1;
        } else {
            this.streamTypeCode = 2;
        }
    }

    public void setExtraValue(int paramValue)
    {
        mediaLog.extraValue = paramValue;
    }

    @Override
    public long getVideoCacheDuration()
    {
        return this.videoCacheCur;
    }

    public void enableAudioCapture(boolean paramEnabled)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().enableAudioCapture(paramEnabled);
        }
    }

    public void setBusinessType(int paramType)
    {
        statsLogger.event("setBusinessType", paramType);
        mediaLog.businessType = paramType;
    }

    @Override
    public void onVideoFrame(ByteBuffer paramByteBuffer)
    {
        System.currentTimeMillis();
    }

    @Override
    public int getVideoBitrate()
    {
        return (int) mediaLog.videoBitrate;
    }

    @Override
    public long getSentBytes()
    {
        return this.localTotalBytes;
    }

    /**
     * Enabling with a list builds an audio-only local mix of those users, enabling with null does
     * nothing, and disabling clears the mix. Both branches call the room without a null check, so
     * a room must exist.
     */
    public void setLocalMixUsers(ArrayList<Long> paramUserIds, boolean paramEnable)
    {
        if (paramEnable)
        {
            TXILiveRoomDefine.TXILiveRoomLocalMixConfig localMixConfig = new TXILiveRoomDefine.TXILiveRoomLocalMixConfig();
            if (paramUserIds != null)
            {
                for (Long userId : paramUserIds)
                {
                    TXILiveRoomDefine.TXILiveRoomLocalMixUser localMixUser = new TXILiveRoomDefine.TXILiveRoomLocalMixUser();
                    localMixUser.userId = userId;
                    localMixConfig.mixUsers.add(localMixUser);
                }
                localMixConfig.onlyMixAudio = true;
                TxRoomManager.getInstance().getRoom().setLocalMixConfig(localMixConfig);
            }
        }
        else
        {
            TxRoomManager.getInstance().getRoom().clearLocalMix();
        }
    }

    /**
     * Writes the same field as setExtraPayload, so it equally decides whether startTxPublish
     * enters the room.
     */
    public void setRoomIdLocal(String paramPayload)
    {
        this.extraPayload = paramPayload;
    }

    @Override
    public void onRoomWarning(String paramMessage)
    {
        DebugLog.debug("TxPushFilter", "");
    }

    @Override
    public long getRemoteTotalBytes()
    {
        return this.remoteTotalBytes;
    }

    /**
     * Returns null when no room exists.
     */
    public TXILiveRoomDefine.TXILiveRoomAVStatistic getAVStatistic()
    {
        TxLiveRoom room = TxRoomManager.getInstance().getRoom();
        if (room != null) {
            return room.getAVStatistic();
        }
        return null;
    }

    public void setAutoMixingFlag(boolean paramFlag)
    {
        this.autoMixingFlag = paramFlag;
    }

    @Override
    public void onClearMixTranscodingConfig(int paramErr, String paramMessage)
    {
        String message = "onClearMixTranscodingConfig: err:" + paramErr + "msg:" + paramMessage;
    }

    public void setPitch(double paramPitch)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setPitch(paramPitch);
        }
    }

    /**
     * A true flag sends mute mode 0, and false sends 1; the method always returns 1. startRecord
     * reapplies the stored flag after creating the room.
     */
    public int setMuteFlag(boolean paramMuteFlag)
    {
        this.muteFlag = paramMuteFlag;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setAudioMuteMode(!this.muteFlag ? 1 : 0);
        }
        return 1;
    }

    @Override
    public void setAudioProfile(int paramProfile, int paramInt)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setAudioProfile(paramProfile);
        }
    }

    public String getExtraData()
    {
        return this.extraData;
    }

    /**
     * Stores the incoming texture and renders it on the calling thread.
     */
    @Override
    public void newTextureReady(int paramTexture, project.android.imageprocessing.input.GLTextureOutputRenderer paramSource, boolean paramNewData)
    {
        DebugLog.trace("TxDebug", "newTextureReady");
        this.texture_in = paramTexture;
        renderFrame();
    }

    @Override
    public void onRecvCustomCmd(String paramRoomId, long paramUserId, int paramCmdId, byte[] paramData)
    {
        DebugLog.debug("TxPushFilter", "");
        if (this.streamMessageListener != null) {
            this.streamMessageListener.onStreamMessage((int) paramUserId, paramCmdId, paramData);
        }
    }

    public int getPrimaryEncodeMode()
    {
        return this.primaryEncodeMode;
    }

    /**
     * Code 0 is ignored; any other code is logged and sent through handleError.
     */
    @Override
    public void onError(int paramCode, String paramMessage)
    {
        if (paramCode == 0) {
            return;
        }
        statsLogger.event("onError", paramCode, paramMessage);
        DebugLog.debug("TxPushFilter", "====== onError:" + paramCode + ", errorMessage" + paramMessage);
        handleError(paramCode);
    }

    @Override
    public void setVideoSink(VideoSink paramSink)
    {
        this.videoSink = paramSink;
    }

    /**
     * Rejects any source that is not an ExtAudioWrapper, because the audio callbacks and
     * stopRecord cast audioSource to that type. The wrapper's mixer is reset, a listener reporting
     * streamer type 3 is installed, and the channel count follows the stereo setting: 2 for
     * stereo, 1 otherwise.
     */
    @Override
    public void setAudioSource(AudioSource paramSource)
    {
        super.setAudioSource(paramSource);
        if (!(paramSource instanceof ExtAudioWrapper)) {
            throw new InvalidParameterException("ISurroundMusic must implement by ExtAudioWrapper");
        }
        if (this.audioSource != null)
        {
            ((ExtAudioWrapper) this.audioSource).resetMixer();
            ((ExtAudioWrapper) this.audioSource).setStreamerListener(new ExtAudioWrapper.StreamerListener()
            {
                @Override
                public void onMessage(String paramMessage) {}

                @Override
                public void onStateChanged(boolean paramState) {}

                @Override
                public void onComplete() {}

                @Override
                public int getStreamerType()
                {
                    return 3;
                }
            });
            ((ExtAudioWrapper) this.audioSource).setChannelCount(MediaConfigCenter.getInstance().isStereo() ? 2 : 1);
        }
    }

    /**
     * Reuses one array while the requested size stays the same and reallocates when it changes.
     * The contents are not cleared, and every caller shares the array.
     */
    protected byte[] getScratchBuffer(int paramSize)
    {
        if (this.scratchBuffer == null || this.scratchBuffer.length != paramSize) {
            this.scratchBuffer = new byte[paramSize];
        }
        return this.scratchBuffer;
    }

    public float getMicVolume()
    {
        return this.micVolume;
    }

    /**
     * Only the second flag is used: false sends quality 1, and true sends 0.
     */
    public void setAudioQuality(boolean paramBoolean1, boolean paramBoolean2)
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setAudioQuality(!paramBoolean2 ? 1 : 0);
        }
    }

    /**
     * Starts a session, but only with non-null parameters and while startState is not 1. It stores
     * the parameters, may start the soft-codec thread, requires ExtParameters, seeds mediaLog,
     * creates the audio mix buffer and resets per-session flags. Under syncLock it then creates
     * the room, sets up transcoding and audio, registers this object for callbacks, enters the
     * room and installs the audio delegate, and finally marks the session started.
     */
    @Override
    public void startRecord(PipelineParameters paramParameters, EGLContext paramEGLContext)
    {
        if (paramParameters != null && this.startState != 1)
        {
            DebugLog.debug("TxPushFilter", "");
            super.startRecord(paramParameters, paramEGLContext);
            this.parameters = paramParameters;
            // The blank-frame thread starts only for soft codec while neither paused nor
            // preview-only, and only if no such thread is running.
            if (paramParameters.softCodec && !this.pushPaused && !this.previewOnly && this.softCodecThread == null) {
                (this.softCodecThread = new SoftCodecThread("live-media-aFFrame")).start();
            }
            // Throws InvalidParameterException for other parameter types; the casts below depend
            // on this check.
            if (!(this.parameters instanceof ExtParameters)) {
                throw new InvalidParameterException("Parameters error");
            }
            PipelineLog.getInstance().info(PIPELINE_TAG, "videoWidth:" + parameters.videoWidth + ",videoHeight:" + parameters.videoHeight + ",visualWidth:" + parameters.visualWidth + ",visualHeight:" + parameters.visualHeight + ",encodeWidth:" + parameters.encodeWidth + ",encodeHeight:" + parameters.encodeHeight + ",videoBitrate:" + parameters.videoBitrate + ",audioBitrate:" + parameters.audioBitrate + ",videoFPS:" + parameters.videoFps + ",codecFPS:" + parameters.codecFps + ",mergeCanvasWidth:" + ((ExtParameters) parameters).mergeCanvasWidth + ",mergeCanvasHeight:" + ((ExtParameters) parameters).mergeCanvasHeight + ",codecFPS:" + parameters.codecFps + ",isHard:" + parameters.isHard);
            this.mediaConfig = (ExtParameters) this.parameters;
            MediaStatsManager.getInstance().start();
            MediaLogInfo localLog = mediaLog;
            PipelineParameters current = this.parameters;
            localLog.pushUrl = current.pushUrl;
            this.currentBitrate = current.videoBitrate;
            localLog.userId = this.mediaConfig.userId;
            localLog.roomId = this.mediaConfig.roomId;
            localLog.targetVideoBitrate = this.mediaConfig.videoBitrate;
            // The target audio bitrate defaults to 64000; a transcode audio bitrate from the
            // config center replaces it below.
            localLog.targetAudioBitrate = 64000L;
            localLog.startTime = System.currentTimeMillis();
            mediaLog.orientation = this.parameters.getOrientation();
            mediaLog.softCodec = this.parameters.softCodec ? 1L : 0L;
            MediaLogInfo roleLog = mediaLog;
            // Role 1 logs a provider name chosen by getPushRole; any other role logs the audience
            // name.
            if ((roleLog.clientRole = this.clientRole) == 1L) {
                roleLog.providerName = "M".equals(getPushRole()) ? "TencentMaster" : "TencentSlaver";
            } else {
                roleLog.providerName = "TencentAudience";
            }
            this.audioMixer = new AudioMixBuffer();
            if (this.pipeline != null) {
                this.eglContext = this.pipeline.getEglContext();
            }
            // Per-session flags are reset, so renderFrame counts frames and sends the publish
            // notice anew.
            this.released = false;
            this.firstFrameSent = false;
            this.rtmpPublishedNotified = false;
            this.frameCount = 0L;
            this.firstPushTime = 0L;
            if (1 == MediaConfigCenter.getInstance().getMixingSwitch()) {
                setMixingEnabled(true);
            }
            synchronized (this.syncLock)
            {
                this.videoBitrateCur = this.mediaConfig.videoBitrate;
                // The room is created with the app id from the constructor and the config's user
                // id; everything below uses the manager's current room.
                TxRoomManager.getInstance().createRoom(getAppContext(), this.sdkAppId, this.mediaConfig.userId);
                setMuteFlag(this.muteFlag);
                if (TxRoomManager.getInstance().getRoom() != null)
                {
                    TXILiveRoomDefine.TXILiveRoomTranscodingConfig localConfig = TxRoomManager.getInstance().getRoom().getTranscodingConfig();
                    // Transcoding uses the merge canvas size, GOP 1, no B-frames, and the video
                    // bitrate in kbps, so 1500000 becomes 1500. A nonzero audio bitrate from the
                    // config center is used as-is and logged times 1000, so 64 becomes a target of
                    // 64000.
                    localConfig.videoWidth = this.parameters.mergeCanvasWidth;
                    localConfig.videoHeight = this.parameters.mergeCanvasHeight;
                    localConfig.videoFramerate = this.parameters.videoFps;
                    localConfig.videoGOP = 1;
                    localConfig.videoBitrate = this.parameters.videoBitrate / 1000;
                    int audioBitrate = MediaConfigCenter.getInstance().getTranscodeAudioBitrate();
                    if (audioBitrate != 0)
                    {
                        localConfig.audioBitrate = audioBitrate;
                        mediaLog.targetAudioBitrate = audioBitrate * 1000;
                    }
                    localConfig.videoCodecType = this.parameters.useHevc ? 2 : 1;
                    localConfig.enableBFrame = false;
                    statsLogger.event("tanscode_aBitrate", audioBitrate);
                }
                // Capture follows audioEnabled, which setPreviewOnly(true) turns off.
                enableAudioCapture(this.audioEnabled);
                if (this.surroundEnabled) {
                    setSurround(this.surroundEnabled, this.surroundPath);
                }
                // The callback is registered before entering, so onRoomEntered and later events
                // reach this object.
                TxRoomManager.getInstance().getRoom().setRoomCallback(this);
                mediaLog.startTime = System.currentTimeMillis();
                startTxPublish(this.mediaConfig.roomId, this.mediaConfig.userId, this.mediaConfig.userSig);
                // Installed after entering. Its frame callbacks stop doing work once release sets
                // released.
                TxRoomManager.getInstance().getRoom().setAudioDelegate(new TXILiveRoomAudioDelegateAdapter()
                {
                    @Override
                    public void onMusicPlayBegin()
                    {
                        if (TxPushFilter.this.surroundMusicListener != null) {
                            TxPushFilter.this.surroundMusicListener.onAudioMixingBegin();
                        }
                    }

                    @Override
                    public void onMusicPlayError(int paramErrorCode)
                    {
                        if (TxPushFilter.this.surroundMusicListener != null) {
                            TxPushFilter.this.surroundMusicListener.onAudioMixingError();
                        }
                    }

                    // Tells the mix callback state 2 first, then notifies both listeners.
                    @Override
                    public void onMusicPlayFinish()
                    {
                        TxPushFilter.this.sendAudioMixingData(null, 2, 0);
                        if (TxPushFilter.this.eventListener != null) {
                            TxPushFilter.this.eventListener.onAudioMixingFinished();
                        }
                        if (TxPushFilter.this.surroundMusicListener != null) {
                            TxPushFilter.this.surroundMusicListener.onAudioMixingFinished();
                        }
                    }

                    // Buffers audio played by the room so onRecordAudioFrame can mix it into the
                    // PCM for pcmSink. Samples are 16-bit: a 4096-byte stereo frame has 2048 bytes
                    // per channel, or 1024 samples. The target has 2 channels for the audience
                    // role and 1 otherwise, and resampling is needed when rate or channel count
                    // differs. Buffering happens only while both audioMixer and pcmSink exist.
                    @Override
                    public boolean onPlaybackAudioFrame(TXILiveRoomDefine.TXILiveRoomAudioFrame frame)
                    {
                        if (TxPushFilter.this.released) {
                            return true;
                        }
                        byte[] audioData = frame.audioData;
                        int bytesPerChannel = audioData.length / frame.audioChannels;
                        int channels = 2;
                        int sampleCount = bytesPerChannel / 2;
                        if (TxPushFilter.this.clientRole != 2) {
                            channels = 1;
                        }
                        int chunkIndex = 0;
                        boolean needResample = !(frame.audioSampleRate == TxPushFilter.this.sampleRate && frame.audioChannels == channels);
                        // The resampler is built once from the first mismatched frame and then
                        // reused; pcmBuffer is emptied at that moment.
                        if (TxPushFilter.this.resampler == null && needResample)
                        {
                            TxPushFilter.this.resampler = new AudioResampleUtils();
                            TxPushFilter.this.resampler.initResampleInfo(frame.audioSampleRate, frame.audioChannels, 16, TxPushFilter.this.sampleRate, channels, 16);
                            TxPushFilter.this.pcmBuffer.clear();
                        }
                        if (TxPushFilter.this.audioMixer != null && TxPushFilter.this.pcmSink != null)
                        {
                            if (TxPushFilter.this.resampler != null && needResample)
                            {
                                ByteBuffer resampled = TxPushFilter.this.resampler.resamplePcmData(audioData, sampleCount);
                                if (resampled != null)
                                {
                                    TxPushFilter.this.ensurePcmCapacity(resampled.capacity());
                                    TxPushFilter.this.pcmBuffer.put(resampled.array(), 0, resampled.capacity());
                                }
                            }
                            else
                            {
                                TxPushFilter.this.ensurePcmCapacity(audioData.length);
                                TxPushFilter.this.pcmBuffer.put(audioData, 0, audioData.length);
                            }
                            // position is the number of buffered bytes. With 5000 bytes, chunks at
                            // offsets 0 and 2048 are pushed and the loop stops at offset 4096 with
                            // 904 bytes left; exactly 4096 bytes leaves 0.
                            int position = TxPushFilter.this.pcmBuffer.position();
                            int offset;
                            int remaining;
                            // hand the buffered PCM to the mixer in 2048-byte chunks
                            while (true)
                            {
                                offset = chunkIndex * 2048;
                                remaining = position - offset;
                                if (remaining < 2048) {
                                    break;
                                }
                                ByteBuffer chunk = ByteBuffer.allocate(2048);
                                chunk.put(TxPushFilter.this.pcmBuffer.array(), offset, 2048);
                                chunk.flip();
                                if (TxPushFilter.this.audioMixer != null) {
                                    TxPushFilter.this.audioMixer.push(new AudioPacket(chunk, System.currentTimeMillis(), channels));
                                }
                                chunkIndex++;
                            }
                            // A short tail is copied out and put back at the start of the cleared
                            // buffer, so the next frame appends after it.
                            if (remaining > 0)
                            {
                                ByteBuffer rest = ByteBuffer.allocate(remaining);
                                rest.put(TxPushFilter.this.pcmBuffer.array(), offset, remaining);
                                rest.flip();
                                TxPushFilter.this.pcmBuffer.clear();
                                TxPushFilter.this.pcmBuffer.put(rest);
                                return true;
                            }
                            // An exact multiple of 2048 leaves nothing behind, so the buffer is
                            // simply emptied.
                            if (remaining == 0) {
                                TxPushFilter.this.pcmBuffer.clear();
                            }
                            return true;
                        }
                        return true;
                    }

                    // For each captured frame: counts it, copies it (silence when singerMuted),
                    // gives the copy to pcmCallback, lets the ExtAudioWrapper process it, and
                    // writes the result back into the frame's own array. When pcmSink is set and
                    // audio output is enabled, pcmSink then gets the capture mixed with one
                    // buffered playback chunk, or the plain capture when no chunk is ready.
                    @Override
                    public boolean onRecordAudioFrame(TXILiveRoomDefine.TXILiveRoomAudioFrame frame)
                    {
                        if (TxPushFilter.this.released) {
                            return true;
                        }
                        byte[] audioData = frame.audioData;
                        // Logs once every 200 frames; frameCountLog also feeds
                        // getAudioCaptureBytes.
                        if (TxPushFilter.this.frameCountLog % 200 == 0) {
                            PipelineLog.getInstance().debug(PIPELINE_TAG, "onRecordFrame samples.len" + audioData.length + " numOfSamples:");
                        }
                        TxPushFilter.this.frameCountLog++;
                        int length = audioData.length;
                        // A fresh array stays zero-filled when singerMuted, so the callbacks and
                        // the mix receive silence.
                        byte[] tempBuf = new byte[length];
                        if (!TxPushFilter.this.singerMuted) {
                            System.arraycopy(audioData, 0, tempBuf, 0, audioData.length);
                        }
                        if (TxPushFilter.this.pcmCallback != null) {
                            // The rate is passed as a fixed 44100 rather than sampleRate.
                            TxPushFilter.this.pcmCallback.onPcmDateCallback(TxPushFilter.this.getUserID(), tempBuf, 44100, false);
                        }
                        AudioPacket mixFrame = null;
                        AudioPacket processedFrame;
                        if (TxPushFilter.this.audioSource != null)
                        {
                            ExtAudioWrapper wrapper = (ExtAudioWrapper) TxPushFilter.this.audioSource;
                            // The source is reconfigured on every frame with a frame size of 2048,
                            // the config's sample rate and this frame's channel count.
                            wrapper.setVolume(TxPushFilter.this.playbackVolume);
                            wrapper.configure(2048, TxPushFilter.this.mediaConfig.audioSampleRate, frame.audioChannels, "TX");
                            processedFrame = wrapper.process(new AudioPacket(tempBuf, TxPushFilter.this.sampleRate, frame.audioChannels));
                            if (processedFrame != null)
                            {
                                ByteBuffer processedBuffer = processedFrame.buffer;
                                if (processedBuffer != null) {
                                    // The processed samples overwrite the captured bytes in place,
                                    // filling exactly audioData.length bytes.
                                    processedBuffer.get(audioData, 0, audioData.length);
                                }
                            }
                        }
                        else
                        {
                            processedFrame = null;
                        }
                        if (TxPushFilter.this.pcmSink != null && TxPushFilter.this.audioOutputEnabled)
                        {
                            if (TxPushFilter.this.audioSource != null)
                            {
                                if (TxPushFilter.this.audioMixer != null)
                                {
                                    // Polls at most one buffered playback chunk per captured
                                    // frame. It is mixed with the processed capture when there is
                                    // one, and with the raw copy otherwise.
                                    TxPushFilter.this.audioMixer.setVolume(1.0F);
                                    mixFrame = TxPushFilter.this.audioMixer.poll();
                                }
                                if (mixFrame != null)
                                {
                                    ByteBuffer mixed;
                                    if (processedFrame != null) {
                                        mixed = TxPushFilter.this.audioMixer.mix(processedFrame.getData(), mixFrame.getData(), mixFrame.getSize());
                                    } else {
                                        mixed = TxPushFilter.this.audioMixer.mix(tempBuf, mixFrame.getData(), mixFrame.getSize());
                                    }
                                    if (mixed != null) {
                                        mixFrame = new AudioPacket(mixed.array(), mixFrame.getSampleRate(), frame.audioChannels);
                                    }
                                }
                            }
                            if (mixFrame != null)
                            {
                                // The audio is widened to stereo unless the config center says
                                // stereo, and the packet is tagged as 2 channels.
                                byte[] data = !MediaConfigCenter.getInstance().isStereo() ? AudioFormatUtil.toStereo(mixFrame.getData(), mixFrame.getSize()) : mixFrame.getData();
                                AudioPacket pcmFrame = new AudioPacket(data, TxPushFilter.this.sampleRate, 2);
                                pcmFrame.setFlag(false);
                                if (TxPushFilter.this.pcmSink != null)
                                {
                                    TxPushFilter.this.pcmSink.onPcmData(pcmFrame);
                                    // Logs every 50th packet sent.
                                    if (TxPushFilter.this.pcmFrameCounter++ % 50 == 0) {
                                        PipelineLog.getInstance().info(PIPELINE_TAG, "=====replace======:TX send pcm to IJK ");
                                    }
                                }
                            }
                            else
                            {
                                // Without a playback chunk, the raw copy is sent, widened the same
                                // way but tagged with the frame's own channel count.
                                byte[] data = !MediaConfigCenter.getInstance().isStereo() ? AudioFormatUtil.toStereo(tempBuf, length) : tempBuf;
                                AudioPacket pcmFrame = new AudioPacket(data, TxPushFilter.this.sampleRate, frame.audioChannels);
                                pcmFrame.setFlag(false);
                                if (TxPushFilter.this.pcmSink != null)
                                {
                                    TxPushFilter.this.pcmSink.onPcmData(pcmFrame);
                                    if (TxPushFilter.this.pcmFrameCounter++ % 50 == 0) {
                                        PipelineLog.getInstance().info(PIPELINE_TAG, "=====replace======:TX send pcm to IJK ");
                                    }
                                }
                            }
                        }
                        return true;
                    }

                    // Converts the reported volumes into AudioVolumeWeight entries, with ids
                    // narrowed to int. An empty list is replaced by one entry for the local user
                    // at volume 0, so listeners always get at least one entry.
                    @Override
                    public void onReportAudioVolumeIndicationOfSpeakers(List<TXIAudioVolumeInfo> volumeInfos)
                    {
                        int count = volumeInfos.size();
                        int index = 0;
                        AudioVolumeWeight[] audioVolumes;
                        if (count > 0)
                        {
                            audioVolumes = new AudioVolumeWeight[count];
                            for (TXIAudioVolumeInfo info : volumeInfos)
                            {
                                AudioVolumeWeight volume = new AudioVolumeWeight();
                                volume.uid = (int) info.userId;
                                volume.volume = info.volume;
                                audioVolumes[index] = volume;
                                index++;
                            }
                        }
                        else
                        {
                            audioVolumes = new AudioVolumeWeight[1];
                            AudioVolumeWeight volume = new AudioVolumeWeight();
                            volume.uid = TxPushFilter.this.mediaConfig.userId;
                            volume.volume = 0.0F;
                            audioVolumes[0] = volume;
                            count = 1;
                        }
                        if (TxPushFilter.this.audioVolumeListener != null) {
                            TxPushFilter.this.audioVolumeListener.onAudioVolumeIndication(audioVolumes, count);
                        }
                        if (TxPushFilter.this.volumeIndicationListener != null) {
                            TxPushFilter.this.volumeIndicationListener.onAudioVolumeIndication(audioVolumes, count);
                        }
                    }

                    // Returns true without handling the data.
                    @Override
                    public boolean onPlayPcmData(long paramUserId, TXILiveRoomDefine.TXILiveRoomAudioFrame frame)
                    {
                        return true;
                    }
                });
            }
            // Marks the session started, which blocks a second startRecord until stopRecord runs.
            this.startState = 1;
            mediaLog.sdkVersion = TxLiveRoom.getSdkVersion();
            statsLogger.event("startRecord");
            // Writes the core-params flag back as 1 or 0 before logging it.
            MediaConfigCenter.getInstance().setCoreParamsEnabled(MediaConfigCenter.getInstance().isCoreParamsEnabled() ? 1 : 0);
            statsLogger.event("mrCoreParameters", MediaConfigCenter.getInstance().isCoreParamsEnabled());
        }
    }

    /**
     * Chooses the push report for role 1 and the pull report otherwise.
     */
    @Override
    public void reportStats()
    {
        if (mediaLog.clientRole == 1L) {
            reportPushStats();
        } else {
            reportPullStats();
        }
    }

    /**
     * Grows pcmBuffer when the next write would overflow. The new buffer is exactly position plus
     * the write size and keeps the bytes already buffered. With 3000 bytes buffered, 5192 free and
     * 6000 to write, the new capacity is 9000 and writing resumes at offset 3000.
     */
    protected void ensurePcmCapacity(int paramSize)
    {
        if (paramSize > this.pcmBuffer.remaining())
        {
            ByteBuffer grownBuffer = ByteBuffer.allocate(paramSize + this.pcmBuffer.position());
            grownBuffer.clear();
            if (this.pcmBuffer.position() > 0) {
                grownBuffer.put(this.pcmBuffer.array(), 0, this.pcmBuffer.position());
            }
            this.pcmBuffer.clear();
            this.pcmBuffer = grownBuffer;
        }
    }

    /**
     * Rebuilds the transcoding layout from an SEI JSON string and applies it. It runs only for
     * hosts (localUser set), after room entry, with a config, a room and a non-empty seiInfo. The
     * canvas comes from the merge size, swapped for orientation 1 when rotateCanvas is set, or
     * else from the video size. The local user is added first, then each SEI tile is scaled onto
     * the canvas. The canvas description goes to dataListener, the config goes to the room, and
     * the sizes are cached.
     */
    public void updateMixConfig(String paramSei)
    {
        String originalSei = paramSei;
        if (this.mediaConfig != null && paramSei != null && this.parameters != null && this.localUser != null
                && TxRoomManager.getInstance().getRoom() != null && mediaLog.roomEntered)
        {
            // The check is on seiInfo, not on the argument, so a merge SEI alone does not trigger
            // a rebuild.
            if (this.seiInfo != null && !this.seiInfo.isEmpty())
            {
                TXILiveRoomDefine.TXILiveRoomTranscodingConfig localConfig = TxRoomManager.getInstance().getRoom().getTranscodingConfig();
                if (this.mediaConfig.mergeCanvasWidth > 0)
                {
                    localConfig.videoWidth = this.mediaConfig.mergeCanvasWidth;
                    localConfig.videoHeight = this.mediaConfig.mergeCanvasHeight;
                    // Orientation 1 with rotateCanvas swaps the merge canvas, so 720x1280 becomes
                    // 1280x720; the local tile swaps its encode sizes the same way.
                    if (this.mediaConfig.rotateCanvas && this.mediaConfig.getOrientation() == 1)
                    {
                        localConfig.videoWidth = this.mediaConfig.mergeCanvasHeight;
                        localConfig.videoHeight = this.mediaConfig.mergeCanvasWidth;
                    }
                }
                else
                {
                    localConfig.videoWidth = this.mediaConfig.videoWidth;
                    localConfig.videoHeight = this.mediaConfig.videoHeight;
                }
                // mixExtraInfo always carries seiInfo, even when the layout is built from the
                // merge override.
                localConfig.mixExtraInfo = this.seiInfo;
                ArrayList<TXILiveRoomDefine.TXILiveRoomMixUser> mixUsers = TxRoomManager.getInstance().getRoom().getMixUsers();
                mixUsers.clear();
                if (this.mediaConfig.rotateCanvas && this.mediaConfig.getOrientation() == 1)
                {
                    this.localUser.width = this.mediaConfig.encodeHeight;
                    this.localUser.height = this.mediaConfig.encodeWidth;
                }
                else
                {
                    this.localUser.width = this.mediaConfig.encodeWidth;
                    this.localUser.height = this.mediaConfig.encodeHeight;
                }
                mixUsers.add(this.localUser);
                JSONObject timestampedSei;
                // A fresh ts is stamped on the parsed SEI. If the string is not JSON, the original
                // is used instead; the next parse then fails and the method ends.
                try
                {
                    timestampedSei = new JSONObject(paramSei);
                    if (timestampedSei.has("ts")) {
                        timestampedSei.remove("ts");
                    }
                    timestampedSei.put("ts", getTimestamp());
                }
                catch (JSONException localJSONException)
                {
                    timestampedSei = null;
                }
                String canvasInfo;
                try
                {
                    String seiText = timestampedSei != null ? timestampedSei.toString() : originalSei;
                    JSONObject seiObject = new JSONObject(seiText);
                    // An SEI without a non-empty "mid" leaves the room's layout unchanged.
                    if (TextUtils.isEmpty(seiObject.has("mid") ? seiObject.getString("mid") : "")) {
                        return;
                    }
                    JSONArray tileArray;
                    // Tiles come from "conf", or from "has" when "conf" is absent; with neither
                    // key the method returns.
                    if (!seiObject.has("conf"))
                    {
                        if (!seiObject.has("has")) {
                            return;
                        }
                        tileArray = seiObject.getJSONArray("has");
                    }
                    else
                    {
                        tileArray = seiObject.getJSONArray("conf");
                    }
                    String layout;
                    if (tileArray != null && tileArray.length() > 0)
                    {
                        // Tile coordinates are fractions of the canvas: x and y are truncated,
                        // while width and height are rounded. On a 720x1280 canvas, x 0.5 gives
                        // 360, y 0.25 gives 320, and h 0.333 gives (int)(426.24 + 0.5) = 426.
                        layout = "{ \"canvas\":{ \"w\":" + localConfig.videoWidth + ",\"h\":" + localConfig.videoHeight + ",\"conf\":[";
                        int zOrder = 2;
                        for (int i = 0; i < tileArray.length(); i++)
                        {
                            JSONObject item = (JSONObject) tileArray.get(i);
                            TXILiveRoomDefine.TXILiveRoomMixUser localMixUser = new TXILiveRoomDefine.TXILiveRoomMixUser();
                            if (item != null && item.has("id"))
                            {
                                item.getString("id");
                                localMixUser.userId = item.getLong("id");
                            }
                            if (item != null && item.has("x")) {
                                localMixUser.x = (int) (item.getDouble("x") * localConfig.videoWidth);
                            }
                            if (item != null && item.has("y")) {
                                localMixUser.y = (int) (item.getDouble("y") * localConfig.videoHeight);
                            }
                            if (item != null && item.has("w")) {
                                localMixUser.width = (int) (item.getDouble("w") * localConfig.videoWidth + 0.5);
                            }
                            if (item != null && item.has("h")) {
                                localMixUser.height = (int) (item.getDouble("h") * localConfig.videoHeight + 0.5);
                            }
                            if (item != null) {
                                item.has("z");
                            }
                            if (item != null && item.has("alpha")) {
                                item.getDouble("alpha");
                            }
                            if (item != null && item.has("renderMode")) {
                                item.getString("renderMode");
                            }
                            if (item != null && item.has("pkmu")) {
                                // A pkmu value of 2 mutes that tile's audio in the mix.
                                localMixUser.isMuteAudio = item.getInt("pkmu") == 2;
                            }
                            // Remote tiles take z-orders 2, 3 and so on in tile order. They get
                            // the PK room name while a PK connection is set, and the local room id
                            // otherwise.
                            if (localMixUser.userId != this.localUser.userId)
                            {
                                if (this.pkConnected) {
                                    localMixUser.roomId = this.pkRoomName;
                                } else {
                                    localMixUser.roomId = this.localUser.roomId;
                                }
                                int nextZOrder = zOrder + 1;
                                localMixUser.zOrder = zOrder;
                                mixUsers.add(localMixUser);
                                zOrder = nextZOrder;
                            }
                            else
                            {
                                // The local tile replaces the default local entry. It keeps
                                // z-order 1 and the local ids but uses the tile's geometry.
                                mixUsers.remove(this.localUser);
                                localMixUser.zOrder = 1;
                                localMixUser.userId = this.localUser.userId;
                                localMixUser.roomId = this.localUser.roomId;
                                mixUsers.add(localMixUser);
                            }
                            layout = layout + "{\"id\":" + localMixUser.userId + ",\"x\":" + localMixUser.x + ",\"y\":" + localMixUser.y + ",\"width\":"
                                    + localMixUser.width + ",\"height\":" + localMixUser.height + "},";
                        }
                    }
                    else
                    {
                        layout = null;
                    }
                    // The trailing comma is cut off before the JSON is closed. An empty tile list
                    // gives no canvas info, so only the local user is applied.
                    canvasInfo = layout != null ? layout.substring(0, layout.length() - 1) + "]}}" : null;
                    localConfig.mixUsers = mixUsers;
                }
                catch (JSONException localJSONException)
                {
                    localJSONException.printStackTrace();
                    return;
                }
                // The canvas description is sent only when the tiles produced one; the config is
                // then applied to the room.
                if (TxRoomManager.getInstance().getRoom() != null && localConfig.mixUsers != null && mediaLog.roomEntered)
                {
                    if (canvasInfo != null) {
                        sendMixExtraInfo(canvasInfo.getBytes(), localConfig.mixExtraInfo.getBytes());
                    }
                    TxRoomManager.getInstance().getRoom().setTranscodingConfig(localConfig);
                }
                BaseConfig config = this.parameters;
                if (config != null)
                {
                    this.cachedCanvasWidth = config.mergeCanvasWidth;
                    this.cachedCanvasHeight = config.mergeCanvasHeight;
                    this.cachedVideoWidth = config.videoWidth;
                    this.cachedVideoHeight = config.videoHeight;
                }
            }
        }
    }

    /**
     * Enables the PCM forwarding step of onRecordAudioFrame; disableAudioOutput turns it off.
     */
    @Override
    public void enableAudioOutput()
    {
        this.audioOutputEnabled = true;
    }

    public int getSecondaryEncodeMode()
    {
        return this.secondaryEncodeMode;
    }

    /**
     * Negatives clamp to 0. The room and roomMicVolume get the requested value, while micVolume
     * and the log get 1.3 times it, so 0.5 is logged as 0.65.
     */
    public void setMicVolume(float paramVolume)
    {
        if (paramVolume <= 0.0F) {
            paramVolume = 0.0F;
        }
        float volume = this.micVolume = 1.3F * paramVolume;
        this.roomMicVolume = paramVolume;
        mediaLog.micVolume = volume;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().setMicVolume(paramVolume);
        }
    }

    /**
     * Ends the session. The SEI timer is cancelled and startState reset first, then the base stop
     * runs and push or pull statistics stop by role. The soft-codec thread is joined, music and
     * the pause timeout are cancelled, the room is released, the maps and mix buffer are cleared,
     * and the audio source is restored and detached. Finally the codec moves to STOP, the pipeline
     * gets message 8193, and lastRtmpPath is reset so the next session publishes again.
     */
    @Override
    public void stopRecord()
    {
        DebugLog.debug("TxPushFilter", "");
        statsLogger.event("stopRecord");
        PipelineLog.getInstance().info(PIPELINE_TAG, "TXPushFilter stopRecord");
        if (this.timer != null)
        {
            this.timer.cancel();
            this.timer = null;
        }
        this.encodeMode = false;
        this.startState = 0;
        super.stopRecord();
        if (mediaLog.clientRole == 1L) {
            pushStop();
        } else {
            pullStop();
        }
        if (this.softCodecThread != null)
        {
            // quit blocks until the thread leaves its loop, which can take up to one 66 ms sleep.
            this.softCodecThread.quit();
            this.softCodecThread = null;
        }
        stopSurroundMusic();
        if (this.mainHandler != null && this.pauseRunnable != null) {
            this.mainHandler.removeCallbacks(this.pauseRunnable);
        }
        release();
        super.releaseFilter();
        MediaStatsManager.getInstance().stop();
        if (this.memberInfoMap != null && !this.memberInfoMap.isEmpty())
        {
            DebugLog.info("TxPushFilter", "stopRecord memberInfoMap " + this.memberInfoMap.size());
            this.memberInfoMap.clear();
        }
        if (this.remoteViews != null && !this.remoteViews.isEmpty()) {
            this.remoteViews.clear();
        }
        if (this.remoteUsers != null && !this.remoteUsers.isEmpty()) {
            this.remoteUsers.clear();
        }
        if (this.audioMixer != null)
        {
            this.audioMixer.release();
            this.audioMixer = null;
        }
        // The source is reconfigured with the config's own rate and channels and its listeners are
        // removed before the reference is dropped. setAudioSource must be called again for the
        // next session.
        if (this.audioSource != null)
        {
            ExtAudioWrapper wrapper = (ExtAudioWrapper) this.audioSource;
            wrapper.configure(2048, this.mediaConfig.audioSampleRate, this.mediaConfig.audioChannels, "Momo");
            this.audioSource.setFrameListener(null);
            this.audioSource.setPcmListener(null);
            this.audioSource.setMixListener(null);
            this.audioSource = null;
        }
        super.releaseFilter();
        MediaStatsManager.getInstance().stop();
        if (this.memberInfoMap != null && !this.memberInfoMap.isEmpty())
        {
            DebugLog.info("TxPushFilter", "stopRecord memberInfoMap " + this.memberInfoMap.size());
            this.memberInfoMap.clear();
        }
        if (this.remoteViews != null && !this.remoteViews.isEmpty()) {
            this.remoteViews.clear();
        }
        if (this.remoteUsers != null && !this.remoteUsers.isEmpty()) {
            this.remoteUsers.clear();
        }
        this.codecState = MomoCodec.MomoCodecState.STOP;
        this.messageSink.sendMessage(8193, 0, 0, this);
        this.lastRtmpPath = "";
        PipelineLog.getInstance().info("TxPushFilter", "stopRecordOK!!!!!!!!!!!!!!!!!!!!");
    }

    public void stopSurroundMusic()
    {
        DebugLog.debug("TxPushFilter", "");
        PipelineLog.getInstance().info(PIPELINE_TAG, "stopSurroundMusic:");
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().stopMusic();
        }
    }

    /**
     * Event 13011, logged as StartPlayAudioFrame, stamps the first-audio delay once and starts
     * push or pull by role; the shared guard makes a repeated start a no-op. Event 13013 keeps a
     * non-null message in the log, and 13001 cancels a running connection-lost timer. Other ids
     * are only logged.
     */
    @Override
    public void onEvent(long paramUserId, int paramEventId, String paramMessage)
    {
        DebugLog.debug("TxPushFilter", "id " + paramUserId + " " + paramEventId + " [" + paramMessage + "]");
        if (paramEventId == 13011)
        {
            statsLogger.event("StartPlayAudioFrame", paramUserId, paramMessage);
            if (mediaLog.firstAudioCost == 0L) {
                mediaLog.firstAudioCost = System.currentTimeMillis() - mediaLog.startTime;
            }
            if (mediaLog.clientRole == 1L) {
                pushStart();
            } else {
                pullStart();
            }
        }
        else if (paramEventId == 13013)
        {
            if (paramMessage != null) {
                mediaLog.eventMessage = paramMessage;
            }
        }
        else if (paramEventId != 13010 && paramEventId == 13001)
        {
            this.connLostStartMs = 0L;
        }
    }

    /**
     * Records the video mute on the member's stats when the member is known, and forwards it with
     * the id narrowed to int.
     */
    @Override
    public void onMemberVideoMute(String paramRoomId, long paramUserId, boolean paramMuted)
    {
        RemoteUserStats localStats = this.remoteUsers.get(paramUserId);
        if (localStats != null) {
            localStats.setVideoMuted(paramMuted);
        }
        if (this.eventListener != null) {
            this.eventListener.onUserMuteVideo((int) paramUserId, paramMuted);
        }
    }

    @Override
    public void disableAudioOutput()
    {
        this.audioOutputEnabled = false;
    }

    /**
     * Forwards the error with the id narrowed to int and 0 as the last argument.
     */
    @Override
    public void onStreamMessageError(String paramRoomId, long paramUserId, int paramInt1, int paramInt2, int paramInt3)
    {
        DebugLog.debug("TxPushFilter", "");
        if (this.streamMessageListener != null) {
            this.streamMessageListener.onStreamMessageError((int) paramUserId, paramInt1, paramInt2, paramInt3, 0);
        }
    }

    @Override
    public long getCurrentBitrate()
    {
        return getTotalBitrate();
    }

    public float getPlaybackVolume()
    {
        return this.playbackVolume;
    }

    /**
     * Same bookkeeping as muteLocalAudioStream, but this calls the room's local-audio mute.
     */
    public void muteLocalAudio(boolean paramMuted)
    {
        this.audioMuted = paramMuted;
        mediaLog.audioMuted = paramMuted ? 1L : 0L;
        if (TxRoomManager.getInstance().getRoom() != null) {
            TxRoomManager.getInstance().getRoom().muteLocalAudio(paramMuted);
        }
    }

    @Override
    public void onSetMixTranscodingConfig(int paramErr, String paramMessage)
    {
        String message = "onSetMixTranscodingConfig: err:" + paramErr + "msg:" + paramMessage;
    }

    /**
     * Sends the current texture to the room and drives the publish notifications. Nothing happens
     * without a texture or while paused. The EGL context is fetched lazily from the pipeline.
     */
    @Override
    public void renderFrame()
    {
        if (this.eglContext == null && this.pipeline != null) {
            this.eglContext = this.pipeline.getEglContext();
        }
        if (this.texture_in != 0 && !this.pushPaused)
        {
            synchronized (this.syncLock)
            {
                if (TxRoomManager.getInstance().getRoom() != null)
                {
                    // Orientation 1 with rotateCanvas swaps width and height, so 720x1280 is sent
                    // as 1280x720; rotation 180 is passed in both cases.
                    if (this.mediaConfig.rotateCanvas && this.mediaConfig.getOrientation() == 1) {
                        TxRoomManager.getInstance().getRoom().sendVideoTexture(this.texture_in, this.mediaConfig.encodeHeight, this.mediaConfig.encodeWidth, 180, this.eglContext);
                    } else {
                        TxRoomManager.getInstance().getRoom().sendVideoTexture(this.texture_in, this.mediaConfig.encodeWidth, this.mediaConfig.encodeHeight, 180, this.eglContext);
                    }
                }
            }
            // frameCount grows with each frame that passes the texture and pause check, even when
            // no room exists. From the 30th frame, or at once with double push active,
            // startPublishing runs and firstPushTime is stamped once.
            if ((this.frameCount += 1L) >= 30L || this.doublePushActive)
            {
                startPublishing();
                if (this.firstPushTime <= 0L) {
                    this.firstPushTime = System.currentTimeMillis();
                }
            }
            // Message 4104 is sent once: after 120 frames with firstFrameSent set, or 5 seconds
            // after firstPushTime. At 15 fps, frame 30 arrives at about 2 s, so the time rule
            // fires near 7 s.
            if (!this.rtmpPublishedNotified && this.firstFrameSent && this.frameCount >= 120L)
            {
                PipelineLog.getInstance().info(PIPELINE_TAG, "TX 推流成功 TX_RTMP_PUBLISHED");
                this.rtmpPublishedNotified = true;
                this.messageSink.sendMessage(4104, 0, 0, this);
            }
            if (!this.rtmpPublishedNotified && this.firstPushTime > 0L && System.currentTimeMillis() - this.firstPushTime > 5000L)
            {
                this.rtmpPublishedNotified = true;
                this.messageSink.sendMessage(4104, 0, 0, this);
            }
        }
    }

    public long getMusicDuration()
    {
        if (TxRoomManager.getInstance().getRoom() != null) {
            return TxRoomManager.getInstance().getRoom().getMusicDuration();
        }
        return 0L;
    }

    @Override
    public long getCurrentTime()
    {
        return MediaClock.getInstance().currentTime();
    }

    /**
     * Mirrors getCanvasWidth: based on the merge canvas width, it returns the merge height or the
     * encode height.
     */
    @Override
    public int getCanvasHeight()
    {
        if (this.mediaConfig.mergeCanvasWidth > 0) {
            return this.mediaConfig.mergeCanvasHeight;
        }
        return this.mediaConfig.encodeHeight;
    }

    public long getMusicPosition()
    {
        DebugLog.debug("TxPushFilter", "");
        if (TxRoomManager.getInstance().getRoom() != null) {
            return TxRoomManager.getInstance().getRoom().getMusicPosition();
        }
        return 0L;
    }

    public void setPcmCallback(pcmDataAvailableCallback paramCallback)
    {
        this.pcmCallback = paramCallback;
    }

    /**
     * Runs only the base stop; the room, timer and listeners stay as they are.
     */
    @Override
    public void stopRecordOnly()
    {
        super.stopRecord();
    }

    @Override
    public int getAudioBitrate()
    {
        return (int) mediaLog.audioBitrate;
    }

    @Override
    public int getRemoteVideoBytes()
    {
        return (int) this.remoteVideoBytes;
    }

    /**
     * Only stores the role for the next startRecord; changeRole switches a live session.
     */
    public void setRole(int paramRole)
    {
        DebugLog.debug("TxPushFilter", "" + paramRole);
        statsLogger.event("setRole", paramRole);
        this.clientRole = paramRole;
    }

    public void setRecordFlag(boolean paramFlag)
    {
        this.recordFlag = paramFlag;
    }

    /**
     * Read by onRoomEntered: a nonzero mode combined with preview-only or double push active
     * announces publishing on entry.
     */
    public void setSingleStreamMode(int paramMode)
    {
        this.singleStreamMode = paramMode;
    }

    /**
     * Stores the output surface size and rotation reported by the pipeline, for the getters.
     */
    @Override
    public void onSurfaceChanged(GLPipeline paramPipeline, int paramInt, int paramWidth, int paramHeight, int paramRotation)
    {
        this.outputRotation = paramRotation;
        this.outputWidth = paramWidth;
        this.outputHeight = paramHeight;
    }

    @Override
    public void onDisconnectOtherRoom(int paramErrCode, String paramErrMsg)
    {
        String message = "onDisconnectOtherRoom, errCode:" + paramErrCode + ", errMsg:" + paramErrMsg;
    }

    /**
     * Same effect as the one-argument overload; the boolean is not stored.
     */
    public void setSingleStreamMode(int paramMode, boolean paramBoolean)
    {
        this.singleStreamMode = paramMode;
    }

    /**
     * The members from here on are fixed-value getters (0, an empty string or null) and setters or
     * callbacks with empty bodies.
     */
    @Override
    public long getLongParam(int paramInt1, int paramInt2, Object paramObject)
    {
        return 0L;
    }

    @Override
    public long getDropCount()
    {
        return 0L;
    }

    @Override
    public Surface getInputSurface()
    {
        return null;
    }

    @Override
    public void onAudioData(ByteBuffer paramByteBuffer) {}

    public void setExtEventListener(ExtEventListener paramListener) {}

    @Override
    public long getAudioSendBytes()
    {
        return 0L;
    }

    @Override
    public long getVideoSendBytes()
    {
        return 0L;
    }

    public void setExtStateListener(ExtStateListener paramListener) {}

    public void setVideoLayout(int paramInt) {}

    public void setMirror(boolean paramMirror) {}

    @Override
    public long getDroppedFrames()
    {
        return 0L;
    }

    @Override
    public int getQueueSize()
    {
        return 0;
    }

    public void setSpeakerOn(boolean paramSpeakerOn) {}

    @Override
    public long getEncodeTime()
    {
        return 0L;
    }

    @Override
    public long getUploadTime()
    {
        return 0L;
    }

    @Override
    public void onAudioRouteChanged(String paramString, int paramInt1, int paramInt2) {}

    @Override
    public void onAudioPacket(AudioPacket paramPacket) {}

    public void setVoiceChanger(int paramInt) {}

    @Override
    public long getReconnectCount()
    {
        return 0L;
    }

    public void setRemoteVolume(long paramUserId, float paramVolume) {}

    @Override
    public long getAudioDelay()
    {
        return 0L;
    }

    @Override
    public long getVideoDelay()
    {
        return 0L;
    }

    @Override
    public long getAudioLossCount()
    {
        return 0L;
    }

    @Override
    public void preparePipeline(PipelineParameters paramParameters, EGLContext paramEGLContext) {}

    @Override
    public long getVideoLossCount()
    {
        return 0L;
    }

    @Override
    public MediaBaseCodecFilter getFilter()
    {
        return this;
    }

    @Override
    public String getServerIpAddr()
    {
        return "0.0.0.0";
    }

    @Override
    public long getRtt()
    {
        return 0L;
    }

    public boolean isAvailable()
    {
        return true;
    }

    public void setPushUrl(String paramUrl) {}

    public void setPullUrl(String paramUrl) {}

    @Override
    public void onPrepared() {}

    @Override
    public long getUploadSpeed()
    {
        return 0L;
    }

    public void setBackupUrl(String paramUrl) {}

    /**
     * Reports streamer type 3, the same value returned by the streamer listener installed in
     * setAudioSource.
     */
    @Override
    public int getStreamerType()
    {
        return 3;
    }

    @Override
    public void onStreamStateChanged(String paramString, int paramInt) {}

    public int sendMessage(int paramInt, String paramString)
    {
        return 0;
    }

    @Override
    public String getStringParam(int paramInt1, int paramInt2, Object paramObject)
    {
        return "";
    }

    public void enableVolumeIndication(boolean paramBoolean, int paramInt) {}

    public void setAudioBitrate(int paramInt) {}

    @Override
    public void updateConfig(PipelineParameters paramParameters) {}

    @Override
    public void onLogReport(String paramString) {}

    @Override
    public void onStopped() {}

    @Override
    public long getJitter()
    {
        return 0L;
    }

    /**
     * Worker that keeps the encoder fed with blank frames when soft codec is used. startRecord
     * starts it, and stopRecord stops it through quit.
     */
    public class SoftCodecThread
            extends Thread
    {
        /**
         * Stop request read by the loop in run; quit sets it before joining.
         */
        private boolean quitRequested = false;

        public SoftCodecThread(String paramName)
        {
            super(paramName);
        }

        /**
         * Sets the flag and waits for the loop to end. If the caller is interrupted while waiting,
         * the worker itself is interrupted, which also ends its loop.
         */
        public void quit()
        {
            this.quitRequested = true;
            PipelineLog.getInstance().info("Pipeline_Normal_pip->PIPLINE", "SoftCodecThread quit");
            try
            {
                join();
            }
            catch (InterruptedException localInterruptedException)
            {
                interrupt();
            }
        }

        @Override
        public void run()
        {
            // feeds a blank frame roughly every 66 ms while soft encoding is active
            while (!Thread.interrupted() && !this.quitRequested)
            {
                try
                {
                    Thread.sleep(66L);
                }
                catch (InterruptedException localInterruptedException)
                {
                    // An interrupt during the sleep clears the interrupt status, so the loop then
                    // ends only once quitRequested is seen.
                    localInterruptedException.printStackTrace();
                }
                // One zero-filled YUV 4:2:0 frame of width times height times 3/2 bytes (720x1280
                // gives 1,382,400) is allocated once in a shared static field and reused, keeping
                // the size it was first created with.
                if (CodecBuffers.blankFrame == null) {
                    CodecBuffers.blankFrame = new byte[TxPushFilter.this.mediaConfig.encodeWidth * TxPushFilter.this.mediaConfig.encodeHeight * 3 / 2];
                }
                // Each blank frame goes through feedVideoFrame, the same entry point as an
                // external frame.
                TxPushFilter.this.feedVideoFrame(ByteBuffer.wrap(CodecBuffers.blankFrame));
            }
        }
    }
}
