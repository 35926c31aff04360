/*
 * Turns text into an Aztec barcode bitmap using ZXing. encode reads optional hints for character
 * set, error-correction percent and layer count, falling back to ISO-8859-1, 33 and 0.
 * encodeAztecCode rejects any format other than AZTEC, converts the text to bytes and runs the
 * ZXing encoder. renderAztec then draws the symbol into a matrix at least as large as both the
 * requested size and the symbol.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.common.BitMatrix;

public final class AztecWriter implements Writer {
   private static BitMatrix encodeAztecCode(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
      if (format != BarcodeFormat.AZTEC) {
         throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
      } else {
         // String.getBytes with a Charset replaces characters the charset cannot represent, so
         // such text is encoded as replacement bytes.
         return renderAztec(Encoder.encode(contents.getBytes(charset), eccPercent, layers), width, height);
      }
   }

   // Scales the symbol by the largest whole factor that fits and centres it in the output.
   private static BitMatrix renderAztec(AztecCode aztec, int width, int height) {
      BitMatrix matrix = aztec.getMatrix();
      if (matrix == null) {
         throw new IllegalStateException();
      } else {
         int matrixWidth = matrix.getWidth();
         int matrixHeight = matrix.getHeight();
         // Growing the output to at least the symbol size keeps the multiple at 1 or more. For
         // example, a 15x15 symbol requested at 100x80 gives a multiple of min(100/15, 80/15) =
         // min(6, 5) = 5.
         int outputWidth = Math.max(width, matrixWidth);
         int outputHeight = Math.max(height, matrixHeight);
         int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
         // Leftover space is halved with integer division. In that example the left padding is
         // (100-75)/2 = 12 and the top padding is (80-75)/2 = 2, so an odd remainder leaves the
         // extra pixel on the right or bottom.
         int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
         int topPadding = (outputHeight - matrixHeight * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int y = 0;

         int outputY;
         // The counters y and x walk the symbol while outputY and outputX step by multiple, so
         // each module becomes one multiple-by-multiple block.
         for(outputY = topPadding; y < matrixHeight; outputY += multiple) {
            int x = 0;

            int outputX;
            for(outputX = leftPadding; x < matrixWidth; outputX += multiple) {
               if (matrix.get(x, y)) {
                  // Only dark modules are written, because the new BitMatrix starts with every bit
                  // unset.
                  output.setRegion(outputX, outputY, multiple, multiple);
               }

               ++x;
            }

            ++y;
         }

         return output;
      }
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
      // Passes null hints, so the charset, error correction and layer count all take their
      // defaults.
      return encode(contents, format, width, height, null);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map hints) {
      Charset charset = StandardCharsets.ISO_8859_1;
      int eccPercent = 33;
      int layers;
      if (hints != null) {
         EncodeHintType encodeHint = EncodeHintType.CHARACTER_SET;
         if (hints.containsKey(encodeHint)) {
            // The hint value is read through toString, so either a Charset or a charset name
            // works. An unknown name makes Charset.forName throw.
            charset = Charset.forName(hints.get(encodeHint).toString());
         }

         EncodeHintType errorHint = EncodeHintType.ERROR_CORRECTION;
         if (hints.containsKey(errorHint)) {
            // A value that is not an integer makes parseInt throw NumberFormatException.
            eccPercent = Integer.parseInt(hints.get(errorHint).toString());
         }

         EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
         if (hints.containsKey(layersHint)) {
            layers = Integer.parseInt(hints.get(layersHint).toString());
         } else {
            // In ZXing, a layer count of 0 lets the encoder choose the symbol size itself.
            layers = 0;
         }
      } else {
         layers = 0;
      }

      return encodeAztecCode(contents, format, width, height, charset, eccPercent, layers);
   }
}
