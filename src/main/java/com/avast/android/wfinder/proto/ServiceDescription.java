/*
 * Immutable value describing one discovered network service, which NsdScanner fills from a
 * resolved NsdServiceInfo. equals and hashCode cover all four fields with null-safe comparisons,
 * so two descriptions match only when name, type, port and txtRecord all match.
 */
package com.avast.android.wfinder.proto;

public class ServiceDescription {

    public final String name;
    public final String type;
    public final int port;
    /**
     * txtRecord is null when no attributes were available, including every service NsdScanner
     * resolves below Android 5.0.
     */
    public final String txtRecord;

    public ServiceDescription(String name, String type, int port, String txtRecord) {
        this.name = name;
        this.type = type;
        this.port = port;
        this.txtRecord = txtRecord;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("name: ").append(name)
            .append(", type: ").append(type)
            .append(", port: ").append(port);

        // A null txtRecord is left out entirely rather than printed as null.
        if(txtRecord != null) {
            sb.append(", txtRecord: ").append(txtRecord);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ServiceDescription that = (ServiceDescription) o;

        if (port != that.port) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        return !(txtRecord != null ? !txtRecord.equals(that.txtRecord) : that.txtRecord != null);

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal descriptions hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + port;
        result = 31 * result + (txtRecord != null ? txtRecord.hashCode() : 0);
        return result;
    }
}
