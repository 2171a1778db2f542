package com.avast.android.notification.safeguard;

import android.os.Parcel;
import android.os.Parcelable;

import com.avast.android.wfinder.proto.PushMessageProto.DeliveryChannel;
import com.avast.android.wfinder.proto.PushMessageProto.Priority;
import com.avast.android.wfinder.proto.PushMessages.PushPayload.PushPriority;

/**
 * Parcelable object holding parameters needed for safe guard processing
 */
public class SafeGuardInfo implements Parcelable {

    private final DeliveryChannel mNotificationSource;
    private final PushPriority mPriority;
    private final boolean mCountToSafeGuard;

    /**
     * The campaign id of the originating message.
     */
    private final String mCampaignId;

    /**
     * Immutable once built. The campaign id is carried through unchanged and may be null.
     */
    public SafeGuardInfo(DeliveryChannel notificationSource, PushPriority priority, boolean countToSafeGuard, String campaignId) {
        mNotificationSource = notificationSource;
        mPriority = priority;
        mCountToSafeGuard = countToSafeGuard;
        mCampaignId = campaignId;
    }

    /**
     * Getter used to retrieve the notification source.
     *
     * @return notificationSource from the original message
     */
    public DeliveryChannel getNotificationSource() {
        return mNotificationSource;
    }

    /**
     * Getter used to retrieve the priority field original from message.
     *
     * @return priority from the original message
     */
    public PushPriority getPriority() {
        return mPriority;
    }

    /**
     * Getter to return a {@link Priority} equivalent of the original {@link PushPriority}. Elements are mapped by name,
     * with a <code>default</code> case statement that selects {@link Priority#SAFE_GUARD} for unknown elements.
     *
     * @return priority from the original message
     */
    public Priority getSafeGuardPriority() {
        // Maps the payload priority to the delivery Priority by name. MUST_BE_DELIVERED and
        // OPT_OUT keep their meaning, and every other value, including any added later, is treated
        // as SAFE_GUARD.
        Priority result;
        switch (mPriority) {
        case MUST_BE_DELIVERED:
            result = Priority.MUST_BE_DELIVERED;
            break;
        case OPT_OUT:
            result = Priority.OPT_OUT;
            break;
        case SAFE_GUARD:
            result = Priority.SAFE_GUARD;
            break;
        default:
            result = Priority.SAFE_GUARD;
            break;
        }
        return result;
    }

    public boolean isCountToSafeGuard() {
        return mCountToSafeGuard;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Enums are stored by their protobuf number, not by name or ordinal. The field order here
        // is the wire format, and the Parcel constructor must read the fields back in exactly this
        // order.
        dest.writeInt(mNotificationSource.getNumber());
        dest.writeInt(mPriority.getNumber());
        dest.writeInt(mCountToSafeGuard ? 1 : 0);
        dest.writeString(mCampaignId);
    }

    /**
     * Required by Parcelable for rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<SafeGuardInfo> CREATOR = new Parcelable.Creator<SafeGuardInfo>() {
        public SafeGuardInfo createFromParcel(Parcel in) {
            return new SafeGuardInfo(in);
        }

        public SafeGuardInfo[] newArray(int size) {
            return new SafeGuardInfo[size];
        }
    };

    protected SafeGuardInfo(Parcel in) {
        // Numbers are turned back into enums here, so the values written must still exist in
        // DeliveryChannel and PushPriority.
        mNotificationSource = DeliveryChannel.valueOf(in.readInt());
        mPriority = PushPriority.valueOf(in.readInt());
        mCountToSafeGuard = in.readByte() != 0;
        mCampaignId = in.readString();
    }

    @Override
    public String toString() {
        return "SafeGuardInfo{" +
                "mNotificationSource=" + mNotificationSource +
                ", mPriority=" + mPriority +
                ", mCountToSafeGuard=" + mCountToSafeGuard +
                ", mCampaignId='" + mCampaignId + '\'' +
                '}';
    }
}
