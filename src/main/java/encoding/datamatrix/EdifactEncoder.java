/*
 * Encodes characters in mode 4 as 6-bit values and packs each group of four into three codewords.
 * encode buffers values until four are ready, writes them, and after each group asks the
 * look-ahead whether to leave. On leaving, or at the end of the message, it appends the unlatch
 * value. handleEndOfData then either writes the remaining partial group or rewinds pos so mode 0
 * encodes those characters, and every exit from it sets mode 0.
 */
package encoding.datamatrix;

final class EdifactEncoder implements Encoder {

    /**
     * Packs up to four 6-bit values into 24 bits, using 0 for absent ones, and keeps one codeword
     * per value present, up to three. Values 1,2,3,4 give 270532, written as 4, 32 and 196.
     */
    private static String encodeEdifactQuad(CharSequence buffer, int startPos) {
        int length = buffer.length() - startPos;
        if (length == 0) {
            throw new IllegalStateException("StringBuilder must not be empty");
        }

        int c1 = buffer.charAt(startPos);
        int c2 = length >= 2 ? buffer.charAt(startPos + 1) : 0;
        int c3 = length >= 3 ? buffer.charAt(startPos + 2) : 0;
        int c4 = length >= 4 ? buffer.charAt(startPos + 3) : 0;

        int v = (c1 << 18) + (c2 << 12) + (c3 << 6) + c4;
        char cw1 = (char) ((v >> 16) & 255);
        char cw2 = (char) ((v >> 8) & 255);
        char cw3 = (char) (v & 255);

        StringBuilder res = new StringBuilder(3);
        res.append(cw1);
        if (length >= 2) {
            res.append(cw2);
        }
        if (length >= 3) {
            res.append(cw3);
        }
        return res.toString();
    }


    /**
     * Characters 32..63 keep their code and 64..94 map to 0..30, so 'A' becomes 1; anything else
     * goes to illegalCharacter.
     */
    private static void encodeEdifactChar(char c, StringBuilder sb) {
        if (c >= ' ' && c <= '?') {
            sb.append(c);
            return;
        }
        if (c >= '@' && c <= '^') {
            sb.append((char) (c - 64));
            return;
        }
        HighLevelEncoder.illegalCharacter(c);
    }

    private static void handleEndOfData(EncoderContext context, CharSequence buffer) {
        try {
            int count = buffer.length();
            // count is never 0 when called from encode, because the unlatch is always appended
            // first.
            if (count == 0) {
                return;
            }
            // When only the unlatch is buffered and the remaining characters fit in at most two
            // free codewords, the unlatch is skipped and mode 0 finishes the message. The symbol
            // may first grow by one codeword to reach that fit.
            if (count == 1) {
                context.updateSymbolInfo();
                int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                int remaining = context.getMessage().length() - context.pos;

                if (remaining > available) {
                    context.updateSymbolInfo(context.getCodewordCount() + 1);
                    available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                }

                if (remaining <= available && available <= 2) {
                    return; // Done!
                }
            }

            if (count > 4) {
                throw new IllegalStateException("Count must not exceed 4");
            }
            // restChars counts the buffered data values, excluding the trailing unlatch.
            int restChars = count - 1;
            String encoded = encodeEdifactQuad(buffer, 0);
            boolean endOfSymbolReached = !context.hasMoreCharacters();
            boolean restInAscii = endOfSymbolReached && restChars <= 2;

            // At the message end with at most two data values, the rest goes to mode 0. The
            // exception is a symbol sized for them that still leaves three or more codewords free,
            // in which case the packed group is written.
            if (restChars <= 2) {
                context.updateSymbolInfo(context.getCodewordCount() + restChars);
                int available = context.getSymbolInfo().getDataCapacity() - context.getCodewordCount();
                if (available >= 3) {
                    restInAscii = false;

                    context.updateSymbolInfo(context.getCodewordCount() + encoded.length());
                }
            }

            if (restInAscii) {
                // pos is stepped back over the buffered characters so that mode 0 re-encodes them.
                context.resetSymbolInfo();
                context.pos -= restChars;
            } else {
                context.writeString(encoded);
            }
        } finally {
            context.setEncodingMode(0);
        }
    }


    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char c = context.getCurrentChar();
            encodeEdifactChar(c, buffer);
            context.pos++;

            int count = buffer.length();
            // Flushing at four keeps the buffer at three values or fewer after the loop, so
            // handleEndOfData gets at most four, counting the unlatch.
            if (count >= 4) {
                context.writeString(encodeEdifactQuad(buffer, 0));
                buffer.delete(0, 4);

                int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getMode());
                if (newMode != getMode()) {
                    context.setEncodingMode(0);
                    break;
                }
            }
        }
        buffer.append((char) 31); // Unlatch
        handleEndOfData(context, buffer);
    }

    public int getMode() {
        return 4;
    }
}
