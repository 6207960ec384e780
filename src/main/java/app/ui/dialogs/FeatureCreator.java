package app.ui.dialogs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Parcelable createable for {@link Feature}. */
public final class FeatureCreator implements Parcelable.Creator {
  /**
   * @see Parcelable.Creator#newArray(int)
   */
  @Override
  public final Object[] newArray(int size) {
    return new Feature[size];
  }

  /**
   * @see Parcelable.Creator#createFromParcel(Parcel)
   */
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    // Fields absent from the parcel keep these defaults: null name, version 0, versionLong -1.
    int version = 0;
    long versionLong = -1;
    // Reads fields until the position returned by validateObjectHeader. Ids 1, 2 and 3 fill name, version and
    // versionLong, and any other id goes to skipUnknownField.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 2:
          version = SafeParcelReader.readInt(parcel, header);
          break;
        case 3:
          versionLong = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new Feature(name, version, versionLong);
  }
}
