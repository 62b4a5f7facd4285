/*
 * Models a monitored device and its video channels as a two-level tree for the imported node-based
 * list adapter: the device is an expandable parent, and each Channel is a leaf under it. Gson
 * fills the fields from JSON using the @SerializedName keys. Both classes implement Android
 * Parcelable so they can be passed between components. Parceling depends on strict order: each
 * writeToParcel writes fields in one sequence, and the Parcel constructor and readFromParcel must
 * read them back in exactly that sequence.
 */
package com.cyvebex.wrjtrainingexamination.data.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DevicesMonitorEntry extends BaseExpandNode implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("deviceId")
    private String deviceId;
    @SerializedName("name")
    private String name;
    @SerializedName("deviceNumber")
    private String deviceNumber;
    @SerializedName("sipId")
    private String sipId;
    /**
     * The JSON key channelList maps to the field channels. The accessors are named after the key,
     * not the field.
     */
    @SerializedName("channelList")
    private List<Channel> channels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getSipId() {
        return sipId;
    }

    public void setSipId(String sipId) {
        this.sipId = sipId;
    }

    public List<Channel> getChannelList() {
        // On null it returns a new empty list without storing it, so anything added to that list
        // is lost. Otherwise it returns the stored list itself.
        return channels == null ? new ArrayList<>() : channels;
    }

    public void setChannelList(List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copying into a new ArrayList turns List<Channel> into List<BaseNode>, since Java
        // generics don't allow one to stand in for the other. Each call builds a fresh list, so
        // edits to it never reach channels.
        return new ArrayList<>(getChannelList());
    }

    public static class Channel extends BaseNode implements Parcelable {

        @SerializedName("name")
        private String name;
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("channelNumber")
        private String channelNumber;
        @SerializedName("deviceNumber")
        private String deviceNumber;
        @SerializedName("playbackUrl")
        private String playbackUrl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getChannelNumber() {
            return channelNumber;
        }

        public void setChannelNumber(String channelNumber) {
            this.channelNumber = channelNumber;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public String playbackUrl() {
            return playbackUrl;
        }

        public void setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
        }


        @Override
        public List<BaseNode> getChildNode() {
            // Returning null marks a channel as a leaf with no children.
            return null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes name, deviceId, channelNumber, deviceNumber, then playbackUrl. Both readers
            // below must use this order, because swapping two writes would put each string into
            // the wrong field with no error.
            dest.writeString(this.name);
            dest.writeString(this.deviceId);
            dest.writeString(this.channelNumber);
            dest.writeString(this.deviceNumber);
            dest.writeString(this.playbackUrl);
        }

        /**
         * Refills an existing Channel from a parcel. CREATOR doesn't use it, but it must keep the
         * same read order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.deviceId = source.readString();
            this.channelNumber = source.readString();
            this.deviceNumber = source.readString();
            this.playbackUrl = source.readString();
        }

        public Channel() {
        }

        protected Channel(Parcel in) {
            this.name = in.readString();
            this.deviceId = in.readString();
            this.channelNumber = in.readString();
            this.deviceNumber = in.readString();
            this.playbackUrl = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used both by createFromParcel and by the outer class's createTypedArrayList when it
         * rebuilds the channel list.
         */
        public static final Creator<Channel> CREATOR = new Creator<Channel>() {
            @Override
            public Channel createFromParcel(Parcel source) {
                return new Channel(source);
            }

            @Override
            public Channel[] newArray(int size) {
                return new Channel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.deviceId);
        dest.writeString(this.name);
        dest.writeString(this.deviceNumber);
        dest.writeString(this.sipId);
        // writeTypedList records a null list as length -1, and createTypedArrayList reads that
        // back as null. A null channels value therefore stays null after the trip, and
        // getChannelList still guards against it.
        dest.writeTypedList(this.channels);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.deviceId = source.readString();
        this.name = source.readString();
        this.deviceNumber = source.readString();
        this.sipId = source.readString();
        this.channels = source.createTypedArrayList(Channel.CREATOR);
    }

    public DevicesMonitorEntry() {
    }

    /**
     * Reads in writeToParcel's order: id, deviceId, name, deviceNumber, sipId, then the channel
     * list. Base-class fields are not written, so they keep their constructor defaults after
     * unparceling.
     */
    protected DevicesMonitorEntry(Parcel in) {
        this.id = in.readString();
        this.deviceId = in.readString();
        this.name = in.readString();
        this.deviceNumber = in.readString();
        this.sipId = in.readString();
        this.channels = in.createTypedArrayList(Channel.CREATOR);
    }

    public static final Creator<DevicesMonitorEntry> CREATOR = new Creator<DevicesMonitorEntry>() {
        @Override
        public DevicesMonitorEntry createFromParcel(Parcel source) {
            return new DevicesMonitorEntry(source);
        }

        @Override
        public DevicesMonitorEntry[] newArray(int size) {
            return new DevicesMonitorEntry[size];
        }
    };
}
