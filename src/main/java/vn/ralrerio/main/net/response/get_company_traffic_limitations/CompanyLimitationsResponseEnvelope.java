/*
 * Top-level parse target for the company traffic limitations SOAP response. Simple XML reads the
 * soap:Envelope root and hands its Body element to CompanyLimitationsResponseBody, which callers
 * reach through getResponseBody. The class also implements Parcelable, so instances can be written
 * into Android parcels.
 */
package vn.ralrerio.main.net.response.get_company_traffic_limitations;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList({
        @Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
})
@Root(name = "soap:Envelope")
public class CompanyLimitationsResponseEnvelope implements Parcelable {

    // Android calls this to rebuild instances through the protected Parcel constructor and to
    // allocate arrays of the requested size.
    public static final Parcelable.Creator<CompanyLimitationsResponseEnvelope> CREATOR = new Parcelable.Creator<CompanyLimitationsResponseEnvelope>() {
        @Override
        public CompanyLimitationsResponseEnvelope createFromParcel(Parcel source) {
            return new CompanyLimitationsResponseEnvelope(source);
        }

        @Override
        public CompanyLimitationsResponseEnvelope[] newArray(int size) {
            return new CompanyLimitationsResponseEnvelope[size];
        }
    };

    public CompanyLimitationsResponseEnvelope() {
    }

    // Required by default, so a response without a Body element makes parsing throw.
    @Element(name = "Body")
    private CompanyLimitationsResponseBody responseBody;

    protected CompanyLimitationsResponseEnvelope(Parcel in) {
    }

    public CompanyLimitationsResponseBody getResponseBody() {
        return responseBody;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
