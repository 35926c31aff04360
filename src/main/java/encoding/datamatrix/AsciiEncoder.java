/*
 * Encodes the message in mode 0, one step per call. A run of two digits becomes one codeword. A
 * character that the look-ahead assigns to another mode produces a latch codeword and a mode
 * switch. Any other character is written as one or two codewords. Each call consumes zero, one or
 * two characters.
 */
package encoding.datamatrix;

final class AsciiEncoder implements Encoder {

    /**
     * Packs two digits into one value: '4','7' gives 4*10+7+130 = 177, so pairs map into 130..229.
     */
    private static char encodeTwoDigits(char c1, char c2) {
        if (HighLevelEncoder.isDigit(c1) && HighLevelEncoder.isDigit(c2)) {
            return (char) ((c1 - 48) * 10 + (c2 - 48) + 130);
        }
        throw new IllegalArgumentException("not digits: " + c1 + c2);
    }

    public int getMode() {
        return 0;
    }

    @Override
    public void encode(EncoderContext context) {
        // Digit pairs are tested first, so they are packed even when the look-ahead would prefer
        // another mode.
        if (HighLevelEncoder.countConsecutiveDigits(context.getMessage(), context.pos) >= 2) {
            context.writeChar(encodeTwoDigits(context.getMessage().charAt(context.pos), context.getMessage().charAt(context.pos + 1)));
            context.pos += 2;
            return;
        }
        int c = context.getCurrentChar();
        int newMode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, getMode());
        if (newMode != getMode()) {
            // write the latch codeword of the new mode
            switch (newMode) {
                case 1:
                    context.writeChar('\u00e6');
                    break;
                case 2:
                    context.writeChar('\u00ef');
                    break;
                case 3:
                    context.writeChar('\u00ee');
                    break;
                case 4:
                    context.writeChar('\u00f0');
                    break;
                case 5:
                    context.writeChar('\u00e7');
                    break;
                default:
                    throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(newMode)));
            }
            // pos is not advanced here; the encoder for the new mode consumes the current
            // character on its next call.
            context.setEncodingMode(newMode);
        } else if (HighLevelEncoder.isExtendedAscii((char) c)) {
            // Characters that isExtendedAscii accepts take two codewords, this prefix and then c -
            // 127, so 200 becomes the prefix followed by 73.
            context.writeChar('\u00eb');
            context.writeChar((char) (c - 127));
            context.pos++;
        } else {
            // All other characters are shifted up by one, so 'A' (65) is written as 66.
            context.writeChar((char) (c + 1));
            context.pos++;
        }
    }
}
