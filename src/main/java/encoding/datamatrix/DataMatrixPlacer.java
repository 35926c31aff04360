/*
 * Lays out codeword bits into a width by height grid of modules. The matrix starts with every cell
 * at -1, meaning empty. placeAllModules walks the grid in alternating diagonal sweeps and places
 * each codeword of data as eight modules in a fixed shape, using four special shapes at certain
 * corner positions that depend on width and height. isDark reads the result afterwards; before
 * placement every cell reads as light.
 */
package encoding.datamatrix;

import java.util.Arrays;

public class DataMatrixPlacer {

    private final CharSequence data;

    private final int width;
    private final int height;
    /**
     * Cells are stored row by row: -1 empty, 0 light, 1 dark, at index row * width + col.
     */
    private final byte[] matrix;

    public DataMatrixPlacer(CharSequence data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;

        matrix = new byte[width * height];
        Arrays.fill(matrix, (byte) -1);
    }

    public final boolean isDark(int x, int y) {
        return matrix[y * width + x] == (byte) 1;
    }

    public final void placeAllModules() {
        int row = 4;
        int col = 0;

        // Index of the next codeword in data. Each placed shape consumes one, so data must hold at
        // least as many characters as shapes placed, or charAt throws.
        int chr = 0;

        do {
            if (row == height && col == 0) {
                placeCornerA(chr++);
            }
            // Corner shapes B and C exclude each other, since width % 8 == 4 implies width % 4 ==
            // 0.
            if (row == height - 2 && col == 0 && (width % 4) != 0) {
                placeCornerB(chr++);
            }
            if (row == height - 2 && col == 0 && (width % 8) == 4) {
                placeCornerC(chr++);
            }
            if (row == height + 4 && col == 2 && (width % 8) == 0) {
                placeCornerD(chr++);
            }
            // Upward-right sweep: steps two rows up and two columns right, placing a shape at each
            // empty in-range anchor.
            do {
                if (row < height && col >= 0 && !isOccupied(col, row)) {
                    placeUtahShape(row, col, chr++);
                }
                row -= 2;
                col += 2;
            } while (row >= 0 && col < width);
            // Starts the downward-left sweep one row down and three columns to the right of where
            // the upward sweep stopped.
            row += 1;
            col += 3;

            do {
                if (row >= 0 && col < width && !isOccupied(col, row)) {
                    placeUtahShape(row, col, chr++);
                }
                row += 2;
                col -= 2;
            } while (row < height && col >= 0);
            // Sets up the next upward sweep; the outer loop stops only once both row and col have
            // passed the grid.
            row += 3;
            col += 1;

        } while (row < height || col < width);

        // If the sweeps left the bottom-right cell empty, that cell and the cell diagonally
        // above-left of it are set dark.
        if (!isOccupied(width - 1, height - 1)) {
            setModuleValue(width - 1, height - 1, true);
            setModuleValue(width - 2, height - 2, true);
        }
    }

    private void placeCornerA(int chr) {
        placeModuleBit(height - 1, 0, chr, 1);
        placeModuleBit(height - 1, 1, chr, 2);
        placeModuleBit(height - 1, 2, chr, 3);
        placeModuleBit(0, width - 2, chr, 4);
        placeModuleBit(0, width - 1, chr, 5);
        placeModuleBit(1, width - 1, chr, 6);
        placeModuleBit(2, width - 1, chr, 7);
        placeModuleBit(3, width - 1, chr, 8);
    }

    private void placeCornerB(int chr) {
        placeModuleBit(height - 3, 0, chr, 1);
        placeModuleBit(height - 2, 0, chr, 2);
        placeModuleBit(height - 1, 0, chr, 3);
        placeModuleBit(0, width - 4, chr, 4);
        placeModuleBit(0, width - 3, chr, 5);
        placeModuleBit(0, width - 2, chr, 6);
        placeModuleBit(0, width - 1, chr, 7);
        placeModuleBit(1, width - 1, chr, 8);
    }

    private void placeCornerC(int chr) {
        placeModuleBit(height - 3, 0, chr, 1);
        placeModuleBit(height - 2, 0, chr, 2);
        placeModuleBit(height - 1, 0, chr, 3);
        placeModuleBit(0, width - 2, chr, 4);
        placeModuleBit(0, width - 1, chr, 5);
        placeModuleBit(1, width - 1, chr, 6);
        placeModuleBit(2, width - 1, chr, 7);
        placeModuleBit(3, width - 1, chr, 8);
    }

    private void placeCornerD(int chr) {
        placeModuleBit(height - 1, 0, chr, 1);
        placeModuleBit(height - 1, width - 1, chr, 2);
        placeModuleBit(0, width - 3, chr, 3);
        placeModuleBit(0, width - 2, chr, 4);
        placeModuleBit(0, width - 1, chr, 5);
        placeModuleBit(1, width - 3, chr, 6);
        placeModuleBit(1, width - 2, chr, 7);
        placeModuleBit(1, width - 1, chr, 8);
    }

    /**
     * Places eight bits around the anchor (row, col), the shape's bottom-right cell: two cells in
     * the row two above, three in the row above and three in the anchor row.
     */
    private void placeUtahShape(int row, int col, int chr) {
        placeModuleBit(row - 2, col - 2, chr, 1);
        placeModuleBit(row - 2, col - 1, chr, 2);
        placeModuleBit(row - 1, col - 2, chr, 3);
        placeModuleBit(row - 1, col - 1, chr, 4);
        placeModuleBit(row - 1, col, chr, 5);
        placeModuleBit(row, col - 2, chr, 6);
        placeModuleBit(row, col - 1, chr, 7);
        placeModuleBit(row, col, chr, 8);
    }

    /**
     * Takes (col, row), the reverse of the argument order used by placeUtahShape and
     * placeModuleBit.
     */
    private boolean isOccupied(int col, int row) {
        return matrix[row * width + col] >= (byte) 0;
    }

    /**
     * Bit position 1 is the highest of the low eight bits: for a codeword of 130 (binary
     * 10000010), positions 1 and 7 are dark and the rest light.
     */
    private void placeModuleBit(int row, int col, int chr, int bitPosition) {
        // Rows above the grid wrap to the bottom with a column shift: for height 10, (10 + 4) % 8
        // = 6, so row -1 becomes 9 and col moves 2 to the left.
        if (row < 0) {
            row += height;
            col += 4 - ((height + 4) % 8);
        }

        // Columns left of the grid wrap to the right edge with a row shift, computed the same way
        // from width.
        if (col < 0) {
            col += width;
            row += 4 - ((width + 4) % 8);
        }

        setModuleValue(col, row, (data.charAt(chr) & (1 << (8 - bitPosition))) != 0);
    }

    private void setModuleValue(int col, int row, boolean value) {
        matrix[row * width + col] = value ? (byte) 1 : (byte) 0;
    }

}
