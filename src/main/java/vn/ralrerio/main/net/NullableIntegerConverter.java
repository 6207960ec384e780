/*
 * Simple XML converter mapping a node's text to an Integer, giving 0 for missing, blank or "null"
 * text in any letter case; a null value is written as an empty string, so it reads back as 0.
 */
package vn.ralrerio.main.net;

import android.text.TextUtils;

import java.io.IOException;

import javax.xml.stream.XMLStreamException;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;
import org.xmlpull.v1.XmlPullParserException;

public class NullableIntegerConverter implements Converter<Integer> {
  @Override public Integer read(InputNode node)
      throws Exception {

    String res = node.getValue();
    if (res != null && !res.trim().equalsIgnoreCase("null") && !TextUtils.isEmpty(res.trim())) {
      // Trimmed first because Integer.valueOf rejects surrounding whitespace; " 42 " gives 42,
      // while "4.2" or a value outside the int range throws NumberFormatException.
      return Integer.valueOf(res.trim());
    } else {
      return 0;
    }
  }

  @Override public void write(OutputNode node, Integer value) {
    node.setValue(value == null ? "" : String.valueOf(value));
  }
}
