/*
 * Counts down to the next daily-picks refresh. On every tick it writes the remaining hours,
 * minutes and seconds into the owning dialog's time text, and one of two fixed messages into its
 * message text. When it finishes, it asks the dialog to load picks again.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.CountDownTimer;

public class DailyPicksCountdown extends CountDownTimer {
    final boolean quality;
    final DailyPicksDialog dialog;

    DailyPicksCountdown(DailyPicksDialog dialog, long time, long interval, boolean isQuality) {
        super(time, interval);
        this.dialog = dialog;
        this.quality = isQuality;
    }

    @Override
    public void onFinish() {
        dialog.loadDailyPicks();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Units are split off largest first, each remainder feeding the next. For example,
        // 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5 seconds. Whole days are taken off, so
        // the hour count stays below 24.
        long leftDay = millisUntilFinished / (24 * 60 * 60 * 1000);
        millisUntilFinished -= leftDay * (24 * 60 * 60 * 1000);

        long leftHour = millisUntilFinished / (60 * 60 * 1000);
        millisUntilFinished -= (leftHour * (60 * 60 * 1000));

        long leftMinute = millisUntilFinished / (60 * 1000);
        millisUntilFinished -= (leftMinute * (60 * 1000));

        long leftSecond = millisUntilFinished / 1000;

        String hoursStr = "";

        if (leftHour <= 0) {
        } else {
            hoursStr = leftHour + "小时";
        }

        String minutesStr = "";

        // Minutes show whenever hours show, even at zero, so 1 hour 0 minutes still prints the
        // minute part.
        if (leftHour > 0 || leftMinute > 0) {
            minutesStr = leftMinute + "分";
        }

        // When no seconds remain, this default keeps the text from ending empty.
        String secondsStr = "0秒";

        if (leftSecond <= 0) {
        } else {
            secondsStr = leftSecond + "秒";
        }

        String format = "距离下次刷新：%s%s%s";

        // The quality flag picks both the message and the format; the quality format adds a
        // trailing suffix.
        if (!quality) {
            dialog.msgText
                    .setText("给男生发送免费招呼，对方回复后可获得收益");
        } else {
            dialog.msgText
                    .setText("根据昨日表现，今天享受优质特权");
            format = "距离下次刷新：%s%s%s(更快推荐奖励)";
        }

        dialog.timeText.setText(String.format(format, hoursStr, minutesStr, secondsStr));
    }
}
