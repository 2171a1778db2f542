package com.avast.android.burger.internal.config;

/**
 * This class represents model for AB test info.
 * Exposes the test and variant names as public fields, and implements
 * Parcelable interface, so that it can be simply interchanged between Android
 * framework components.
 */
public final class ABNTest implements android.os.Parcelable {
    public final String test;
    public final String variant;

    public ABNTest(String test, String variant) {
        this.test = test;
        this.variant = variant;
    }

    /**
     * Reads test then variant, the order writeToParcel writes them, so the two strings never swap.
     */
    protected ABNTest(final android.os.Parcel in) {
        test = in.readString();
        variant = in.readString();
    }

    @Override
    public String toString() {
        return "[test: " + test + " variant: " + variant + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final android.os.Parcel dest, final int flags) {
        dest.writeString(test);
        dest.writeString(variant);
    }

    public static final android.os.Parcelable.Creator<ABNTest> CREATOR = new android.os.Parcelable.Creator<ABNTest>() {
        @Override
        public ABNTest createFromParcel(final android.os.Parcel in) {
            return parseParcel(in);
        }

        @Override
        public ABNTest[] newArray(final int size) {
            return createArray(size);
        }

        // A parcel already read to its end is reset to position 0 so both strings come from its
        // start; a parcel in any other position is read from where it stands.
        public ABNTest parseParcel(final android.os.Parcel in) {
            // rewind a parcel that has already been read to its end
            if (in.dataPosition() == in.dataSize()) {
                in.setDataPosition(0);
            }
            return new ABNTest(in);
        }

        public ABNTest[] createArray(final int size) {
            return new ABNTest[size];
        }
    };

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final ABNTest abnTest = (ABNTest) o;

        // Fields that are both null count as equal; hashCode uses the same null rule, so equal
        // tests always hash alike.
        return !(test != null ? !test.equals(abnTest.test) : abnTest.test != null)
                && (!(variant != null ? !variant.equals(abnTest.variant) : abnTest.variant != null));
    }

    @Override
    public int hashCode() {
        int result = test != null ? test.hashCode() : 0;
        result = 31 * result + (variant != null ? variant.hashCode() : 0);
        return result;
    }
}
