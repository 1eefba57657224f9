/*
 * Carries an outgoing packet that captures whatever packet is later handed to its matchReceive,
 * storing it as the result and signalling a condition tied to its own lock. The id given at
 * construction, or a fresh one from UniqueIDentity, is the key a handler can route replies by. Its
 * state, including any captured result, round-trips through a Parcel via writeToParcel and the
 * Parcel constructor, which must read the fields in the same order they are written.
 */
package com.talvetra.momomessage.imjson.client.packet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.talvetra.im.IMJPacket;
import com.talvetra.momomessage.imjson.client.IMessageHandler;
import com.talvetra.momomessage.imjson.client.util.UniqueIDentity;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Packet that keeps the result packet handed to it by matchReceive.
 */
public class WaitResultPacket extends IMJPacket implements IMessageHandler
{
    private int retryCount = 1;
    private int waitTimeout = 20;

    private boolean resultReturned = false;
    private boolean interrupted = false;

    private IMJPacket resultPacket = null;

    private Lock lock = null;
    private Condition waiter = null;

    /**
     * Reads in exactly the order writeToParcel writes: retry count, timeout, the two flags as 1/0
     * ints, then the result packet; the lock and condition are not parcelled, so a fresh pair is
     * created here.
     */
    protected WaitResultPacket(Parcel in) 
    {
        super(in);
        retryCount = in.readInt();
        waitTimeout = in.readInt();
        resultReturned = in.readInt() == 1;
        interrupted = in.readInt() == 1;
        resultPacket = in.readParcelable(IMJPacket.class.getClassLoader());

        lock = new ReentrantLock();
        waiter = lock.newCondition();
    }
    
    public WaitResultPacket(String id)
    {
        super();
        setId(id);

        lock = new ReentrantLock();
        waiter = lock.newCondition();
    }

    /**
     * Parses content through the superclass; a null or empty id keeps whatever id the parsed
     * content already carries.
     */
    public WaitResultPacket(String id, String content)  throws JSONException
    {
        super(content);

        if(!TextUtils.isEmpty(id)) {
            setId(id);
        }

        lock = new ReentrantLock();
        waiter = lock.newCondition();
    }

    public WaitResultPacket()
    {
        this(UniqueIDentity.nextId());
    }

    public void registerHandler(String pattern, IMessageHandler handler)
	{
	}

	@Override
	public void setId(String id)
	{
		super.setId(id);
	}

    @Override
    public boolean matchReceive(IMJPacket packet) throws Exception
    {
        // The result and flag are set under the lock the condition belongs to, since signal needs
        // that lock held; signal wakes at most one waiting thread.
        lock.lock();

        try {
            resultPacket = packet;
            resultReturned = true;
            waiter.signal();
        } catch(Exception e) {
        } finally {
            lock.unlock();
        }

        // Always reports the packet as handled, whether or not storing it succeeded.
        return true;
    }

    public void read(IMJPacket packet) throws JSONException
    {
        super.read(packet);

        // Re-applies the id just read from the packet through the overridable setId.
        this.setId(this.getId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);

        dest.writeInt(retryCount);
        dest.writeInt(waitTimeout);
        dest.writeInt(resultReturned ? 1 : 0);
        dest.writeInt(interrupted ? 1 : 0);
        dest.writeParcelable(resultPacket, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    public static final Parcelable.Creator<WaitResultPacket> CREATOR = new Parcelable.Creator<WaitResultPacket>() 
    {
        public WaitResultPacket createFromParcel(Parcel in) 
        {
            return new WaitResultPacket(in);
        }

        public WaitResultPacket[] newArray(int size) 
        {
            return new WaitResultPacket[size];
        }
    };
}
