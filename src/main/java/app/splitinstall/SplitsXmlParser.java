/*
 * Reads a splits XML document from an XmlPullParser into a SplitsInfo. The walk goes from splits
 * to module elements with a name attribute, then language, then entry elements carrying key and
 * split attributes, adding each complete entry to the builder. Any other element is passed over
 * together with its subtree. XML, I/O and IllegalStateException failures are logged and give a
 * null result, so callers must handle null.
 */
package app.splitinstall;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

abstract class SplitsXmlParser {
    private static final String LANGUAGE = "language";
    private static final String MODULE = "module";
    private static final String SPLIT = "split";
    private static final String SPLITS = "splits";
    private static final String TAG = "SplitInstall";

    SplitsXmlParser() {
    }

    static final SplitsInfo parse(XmlPullParser xml, SplitsInfoBuilder builder) {
        try {
            // Loops until END_DOCUMENT, which XmlPullParser defines as 1; only START_TAG events,
            // defined as 2, are examined, and text and end tags are passed by.
            while (xml.next() != 1) {
                if (xml.getEventType() == 2) {
                    // Names are compared exactly, so a differently cased splits element is
                    // skipped.
                    if (xml.getName().equals(SPLITS)) {
                        // Each inner loop ends at the END_TAG, defined as 3, that closes its
                        // parent; this works because skipElement always consumes a child through
                        // its own end tag.
                        while (xml.next() != 3) {
                            if (xml.getEventType() == 2) {
                                if (!xml.getName().equals(MODULE)) {
                                    skipElement(xml, builder);
                                } else {
                                    // A module without a name attribute is skipped whole, losing
                                    // all its entries.
                                    String splitName = readAttribute("name", xml, builder);
                                    if (splitName == null) {
                                        skipElement(xml, builder);
                                    } else {
                                        while (xml.next() != 3) {
                                            if (xml.getEventType() == 2) {
                                                if (!xml.getName().equals(LANGUAGE)) {
                                                    skipElement(xml, builder);
                                                } else {
                                                    while (xml.next() != 3) {
                                                        if (xml.getEventType() == 2) {
                                                            if (!xml.getName().equals("entry")) {
                                                                skipElement(xml, builder);
                                                            } else {
                                                                String languageCode = readAttribute("key", xml, builder);
                                                                // The version string comes from the attribute named
                                                                // split.
                                                                String splitVersion = readAttribute(SPLIT, xml, builder);
                                                                // Consumes the entry through its end tag before
                                                                // continuing; otherwise the enclosing loop's next
                                                                // call would see that END_TAG and end the language
                                                                // element early.
                                                                skipElement(xml, builder);
                                                                // An entry missing either attribute is ignored and
                                                                // parsing goes on. Example: an entry with key fr and
                                                                // split config.fr inside module base adds base, fr,
                                                                // config.fr.
                                                                if (languageCode == null || splitVersion == null) {
                                                                    continue;
                                                                } else {
                                                                    builder.addSplit(splitName, languageCode, splitVersion);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        skipElement(xml, builder);
                    }
                }
            }
            // A document with no splits element still builds, giving an empty SplitsInfo.
            return builder.build();
        } catch (XmlPullParserException e) {
            // Each of the three failure kinds is logged under the SplitInstall tag and returns
            // null instead of a partly filled SplitsInfo.
            Log.e(TAG, "Error while parsing splits.xml", e);
            return null;
        } catch (IOException e2) {
            Log.e(TAG, "Error while parsing splits.xml", e2);
            return null;
        } catch (IllegalStateException e3) {
            Log.e(TAG, "Error while parsing splits.xml", e3);
            return null;
        }
    }

    private static final String readAttribute(String name, XmlPullParser xml, SplitsInfoBuilder builder) {
        // Scans the current tag's attributes in order and returns the first exact name match, or
        // null when none matches.
        for (int i = 0; i < xml.getAttributeCount(); i++) {
            if (xml.getAttributeName(i).equals(name)) {
                return xml.getAttributeValue(i);
            }
        }
        return null;
    }

    // Skips the current element together with all nested elements.
    private static final void skipElement(XmlPullParser xml, SplitsInfoBuilder builder) throws IOException, XmlPullParserException {
        // Expects the parser on a START_TAG: level counts that tag as 1, rises on each nested
        // START_TAG and falls on each END_TAG, stopping once the matching end tag is consumed. For
        // a containing an empty b, starting at a: b's start gives 2, b's end 1, a's end 0.
        int level = 1;
        while (true) {
            if (level == 0) {
                return;
            }
            int i = xml.next();
            if (i != 2) {
                if (i == 3) {
                    level--;
                }
            } else {
                level++;
            }
        }
    }
}
