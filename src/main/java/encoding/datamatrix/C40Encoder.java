/*
 * Encodes characters in mode 1. Each character becomes one or more values in 0..39, which are
 * buffered, and each full group of three is written as two codewords. encode keeps reading until
 * the message ends or, at a triplet boundary, the look-ahead prefers another mode. It then calls
 * handleEndOfData, which flushes the buffer, pads or drops the last values and may write an
 * unlatch. The symbol size is recomputed through updateSymbolInfo after every character, so the
 * end handling knows how many codewords remain free.
 */
package encoding.datamatrix;

class C40Encoder implements Encoder {

    public int getMode() {
        return 1;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            // pos moves past the character before it is encoded, so backtrackOneCharacter and
            // handleEndOfData step it back to re-read characters in another mode.
            context.pos++;

            int lastCharSize = encodeChar(c, buffer);

            // Each complete triplet will become two codewords: with 7 buffered values, 2 triplets
            // give 4 codewords and one value waits.
            int unwrittenCount = buffer.length() / 3 * 2;
            int curCodewordCount = context.getCodewordCount() + unwrittenCount;
            context.updateSymbolInfo(curCodewordCount);
            int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;

            if (!context.hasMoreCharacters()) {
                //Avoid having a single C40 value in the last triplet
                StringBuilder removed = new StringBuilder();
                // With two values in the last triplet, the last character is backed off unless
                // exactly two codewords are free.
                if ((buffer.length() % 3) == 2) {
                    if (available < 2 || available > 2) {
                        lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                    }
                }
                // Keeps dropping whole characters while a single value would sit alone in the last
                // triplet. It stops only when exactly one codeword is free and the last size is at
                // most three.
                while ((buffer.length() % 3) == 1 &&
                        ((lastCharSize <= 3 && available != 1) || lastCharSize > 3)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                break;
            }

            int count = buffer.length();
            if ((count % 3) == 0) {
                int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getMode());
                if (newMode != getMode()) {
                    // Return to ASCII encodation, which will actually handle latch to new mode
                    context.setEncodingMode(0);
                    break;
                }
            }
        }
        handleEndOfData(context, buffer);
    }

    /**
     * Removes the last lastCharSize values from the buffer and moves pos back onto that character.
     * It returns the size of the character now at pos, encoded into removed only to measure it.
     * Symbol info is reset so the next update recomputes the size.
     */
    private int backtrackOneCharacter(EncoderContext context,
                                      StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.pos--;
        char c = context.getCurrentChar();
        lastCharSize = encodeChar(c, removed);
        context.resetSymbolInfo();
        return lastCharSize;
    }

    static void writeTriplet(EncoderContext context, StringBuilder buffer) {
        context.writeString(encodeTriplet(buffer, 0));
        buffer.delete(0, 3);
    }

    /**
     * Returns how many values were appended. Space, digits and capitals take 1 ('7' gives 11, 'A'
     * gives 14). Other characters up to 127 take 2, a shift value plus an index. Codes above 127
     * take two prefix values plus the encoding of c - 128.
     */
    int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\0'); //Shift 1 Set
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append('\1'); //Shift 2 Set
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            sb.append('\1'); //Shift 2 Set
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            sb.append('\1'); //Shift 2 Set
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2'); //Shift 3 Set
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\1\u001e"); //Shift 2, Upper Shift
        int len = 2;
        len += encodeChar((char) (c - 128), sb);
        return len;
    }

    private static String encodeTriplet(CharSequence buffer, int startPos) {
        // Combines three base-40 values into one number plus one. Values 14,15,16 give 22400 + 600
        // + 16 + 1 = 23017, written as 89 and 233 (23017 / 256 and 23017 % 256).
        int tripletValue = 1600 * buffer.charAt(startPos) + 40 *
                buffer.charAt(startPos + 1) + buffer.charAt(startPos + 2) + 1;
        char cw1 = (char) (tripletValue / 256);
        char cw2 = (char) (tripletValue % 256);
        return new String(new char[]{cw1, cw2});
    }

    void handleEndOfData(EncoderContext context, StringBuilder buffer) {

        int unwrittenCount = buffer.length() / 3 * 2;
        int rest = buffer.length() % 3;

        int curCodewordCount = context.getCodewordCount() + unwrittenCount;
        context.updateSymbolInfo(curCodewordCount);
        int available = context.getSymbolInfo().getDataCapacity() - curCodewordCount;

        // With two values left, a zero pad completes the triplet; the unlatch is written only if
        // characters remain to be encoded.
        if (rest == 2) {
            buffer.append('\0'); //Shift 1
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeChar('\u00fe');
            }
        } else if (available == 1 && rest == 1) {
            // With one value left and exactly one codeword free, the full triplets are written and
            // the leftover value is dropped. pos then steps back so that character is re-encoded
            // in mode 0 into the last codeword.
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreCharacters()) {
                context.writeChar('\u00fe');
            }
            // else no unlatch
            context.pos--;
        } else if (rest == 0) {
            // With nothing left over, the unlatch is added when space remains or more input
            // follows, so a symbol filled exactly by the triplets ends without one.
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.writeChar('\u00fe');
            }
        } else {
            // Reached when one value is left but the free count is not exactly one.
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        // Every path that does not throw returns to mode 0, including the one reached at the end
        // of the message.
        context.setEncodingMode(0);
    }
}
