/*
 * Turns text into a QR code and paints it into a bitmap. createImage passes the text's UTF-8 bytes
 * to encode, which picks the smallest version from 1 to 10 whose level M capacity fits them and
 * then runs a fixed order of steps on one instance. First the function patterns are drawn, so the
 * function grid marks the reserved modules. Then the byte-mode data and its Reed-Solomon codewords
 * are laid out in zigzag order. Last, each of the eight masks is scored by penalty and the lowest
 * is kept. The dark and function grids are the state shared by these steps, and createImage scales
 * the finished grid to whole pixels and centres it.
 */
package com.cyvebex.wrjtrainingexamination.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 二维码生成：文本按 UTF-8 字节模式编码（纠错等级 M，版本 1-10，最多 213 字节）并画成位图
 */
public class CodeUtils {

    /** Error correction codewords per block, for versions 1 to 10 at level M. */
    private static final int[] EC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    /** Blocks per version at level M: count and data codewords, then an optional second group. */
    private static final int[][] BLOCKS = {{1, 16}, {1, 28}, {1, 44}, {2, 32}, {2, 43}, {4, 27}, {4, 31},
            {2, 38, 2, 39}, {3, 36, 2, 37}, {4, 43, 1, 44}};
    /** Centre coordinates of the alignment patterns per version. */
    private static final int[][] ALIGN = {{}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34}, {6, 22, 38},
            {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};
    /**
     * The quiet zone is counted in modules on each side when the scale is chosen, so at least that
     * margin stays white around the code.
     */
    private static final int QUIET_ZONE = 2;

    /**
     * Module colours indexed [y][x]; encode returns this array itself as the finished matrix.
     */
    private boolean[][] dark;
    /**
     * Marks the modules held by the finder, timing, alignment, format and version patterns;
     * drawCodewords and applyMask leave these unchanged.
     */
    private boolean[][] function;
    private final int size;

    private CodeUtils(int version) {
        // Side length in modules: version 1 gives 21, version 10 gives 57.
        size = version * 4 + 17;
        dark = new boolean[size][size];
        function = new boolean[size][size];
    }

    /**
     * Returns a width x height bitmap with the QR code of text centred on white, or null when the
     * text is empty or longer than the largest code holds. A non-null logo is drawn in the middle
     * at a fifth of the code's width.
     */
    public static Bitmap createImage(String text, int width, int height, Bitmap logo) {
        if (StringUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        boolean[][] modules = encode(text.getBytes(StandardCharsets.UTF_8));
        if (modules == null) {
            return null;
        }
        int count = modules.length;
        // Whole pixels per module, chosen so the code plus both quiet zones fits the shorter side.
        // For example, version 1 (21 modules) in 300x300 gives 300 / 25 = 12, a 252-pixel code
        // with left = top = 24. When the code cannot fit, scale stays 1 and the offsets can go
        // negative, so only the middle is drawn.
        int scale = Math.max(1, Math.min(width, height) / (count + 2 * QUIET_ZONE));
        int left = (width - count * scale) / 2;
        int top = (height - count * scale) / 2;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < height; y++) {
            // Rows outside the code's square are skipped and stay white; row / scale then picks
            // the module row.
            int row = y - top;
            if (row < 0 || row >= count * scale) {
                continue;
            }
            for (int x = 0; x < width; x++) {
                int col = x - left;
                if (col >= 0 && col < count * scale && modules[row / scale][col / scale]) {
                    pixels[y * width + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo side is a fifth of the code's pixel width (252 / 5 = 50 in the example
            // above), centred on the bitmap, which is also where the code is centred.
            int side = count * scale / 5;
            Rect dst = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
            new Canvas(bitmap).drawBitmap(logo, null, dst, null);
        }
        return bitmap;
    }

    /** The module matrix (true = dark, [row][column]) of the smallest version that holds data. */
    private static boolean[][] encode(byte[] data) {
        int version = 0;
        for (int v = 1; v <= 10; v++) {
            // Bits needed are 4 mode bits, an 8-bit length (16 from version 10) and 8 per byte.
            // For example, 10 bytes need 92 bits, which version 1's 16 codewords (128 bits) hold.
            if (4 + (v < 10 ? 8 : 16) + data.length * 8 <= dataCodewords(v) * 8) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            return null;
        }
        CodeUtils qr = new CodeUtils(version);
        // Function patterns must come first so that drawCodewords skips the reserved modules.
        qr.drawFunctionPatterns(version);
        qr.drawCodewords(addErrorCorrection(version, dataBits(version, data)));
        int bestMask = 0;
        int minPenalty = Integer.MAX_VALUE;
        // Each mask is applied, scored with its format bits in place, then applied again to undo
        // it, since masking is its own inverse. On a tie, the lower mask number is kept.
        for (int mask = 0; mask < 8; mask++) {
            qr.applyMask(mask);
            qr.drawFormatBits(mask);
            int penalty = qr.penalty();
            if (penalty < minPenalty) {
                minPenalty = penalty;
                bestMask = mask;
            }
            qr.applyMask(mask);
        }
        // Re-applies the winning mask and rewrites the format bits, which still hold the last mask
        // tried.
        qr.applyMask(bestMask);
        qr.drawFormatBits(bestMask);
        return qr.dark;
    }

    private static int dataCodewords(int version) {
        int[] b = BLOCKS[version - 1];
        // Total data codewords over both block groups; for example, version 9 gives 3 * 36 + 2 *
        // 37 = 182.
        return b[0] * b[1] + (b.length > 2 ? b[2] * b[3] : 0);
    }

    /** Mode 0100 (bytes), the length, the bytes, a terminator and pad bytes 0xEC / 0x11. */
    private static byte[] dataBits(int version, byte[] data) {
        byte[] out = new byte[dataCodewords(version)];
        // One-element array acting as a bit cursor that appendBits advances.
        int[] pos = {0};
        appendBits(out, pos, 0x4, 4);
        appendBits(out, pos, data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            appendBits(out, pos, b & 0xFF, 8);
        }
        int capacity = out.length * 8;
        // The terminator is up to four zero bits, fewer when fewer bits remain. Because out starts
        // zeroed, the terminator and the padding to a whole byte only move the cursor.
        appendBits(out, pos, 0, Math.min(4, capacity - pos[0]));
        int index = (pos[0] + 7) / 8;
        // Fills the remaining whole bytes with 0xEC and 0x11 in turn; XOR with 0xEC ^ 0x11 swaps
        // between the two.
        for (int pad = 0xEC; index < out.length; index++, pad ^= 0xEC ^ 0x11) {
            out[index] = (byte) pad;
        }
        return out;
    }

    private static void appendBits(byte[] out, int[] pos, int value, int length) {
        for (int i = length - 1; i >= 0; i--, pos[0]++) {
            if (((value >>> i) & 1) != 0) {
                // Most significant bit first: bit position p goes to byte p / 8 under mask 0x80
                // >>> (p % 8). Zero bits need no write because out starts zeroed.
                out[pos[0] >>> 3] |= (byte) (0x80 >>> (pos[0] & 7));
            }
        }
    }

    /** Splits the data into blocks, adds Reed-Solomon codewords to each, and interleaves them. */
    private static byte[] addErrorCorrection(int version, byte[] data) {
        int[] groups = BLOCKS[version - 1];
        int ecLength = EC_PER_BLOCK[version - 1];
        int blockCount = groups[0] + (groups.length > 2 ? groups[2] : 0);
        byte[][] blocks = new byte[blockCount][];
        byte[][] ecBlocks = new byte[blockCount][];
        int[] generator = rsGenerator(ecLength);
        int offset = 0;
        for (int i = 0; i < blockCount; i++) {
            // Blocks of the first group come first and are the shorter ones, as BLOCKS lays them
            // out.
            int length = i < groups[0] ? groups[1] : groups[3];
            blocks[i] = Arrays.copyOfRange(data, offset, offset + length);
            ecBlocks[i] = rsRemainder(blocks[i], generator);
            offset += length;
        }
        // For example, version 9 gives 182 data codewords plus 5 blocks * 22 EC codewords = 292.
        byte[] result = new byte[data.length + blockCount * ecLength];
        int k = 0;
        int maxLength = groups.length > 2 ? groups[3] : groups[1];
        // Data is interleaved column by column, taking byte i of every block in turn. The last
        // column exists only in the longer second-group blocks, so shorter blocks are skipped
        // there.
        for (int i = 0; i < maxLength; i++) {
            for (byte[] block : blocks) {
                if (i < block.length) {
                    result[k++] = block[i];
                }
            }
        }
        // Error correction codewords follow all the data, interleaved the same way; every EC block
        // is ecLength long.
        for (int i = 0; i < ecLength; i++) {
            for (byte[] ec : ecBlocks) {
                result[k++] = ec[i];
            }
        }
        return result;
    }

    /** Multiplication in GF(256) with the QR polynomial x^8 + x^4 + x^3 + x^2 + 1. */
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            // Shift-and-add, most significant bit of y first. Doubling z and XORing in 0x11D
            // whenever bit 8 would appear keeps z within 8 bits.
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /** Coefficients, highest power first without the leading 1, of (x - a^0)...(x - a^(degree-1)). */
    private static int[] rsGenerator(int degree) {
        int[] result = new int[degree];
        // Starts from the polynomial 1 held in the last slot; each pass multiplies by (x - root),
        // and subtraction in GF(256) is XOR.
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = gfMultiply(result[j], root);
                if (j + 1 < degree) {
                    result[j] ^= result[j + 1];
                }
            }
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, int[] generator) {
        int[] remainder = new int[generator.length];
        for (byte b : data) {
            // Long division run as a shift register: the incoming byte XOR the outgoing top
            // coefficient is the factor. The register shifts left one place, and factor times the
            // generator is added in.
            int factor = (b & 0xFF) ^ remainder[0];
            System.arraycopy(remainder, 1, remainder, 0, remainder.length - 1);
            remainder[remainder.length - 1] = 0;
            for (int i = 0; i < remainder.length; i++) {
                remainder[i] ^= gfMultiply(generator[i], factor);
            }
        }
        byte[] result = new byte[remainder.length];
        for (int i = 0; i < remainder.length; i++) {
            result[i] = (byte) remainder[i];
        }
        return result;
    }

    private void setFunction(int x, int y, boolean isDark) {
        dark[y][x] = isDark;
        function[y][x] = true;
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            // Timing lines on row and column 6 alternate, starting dark at 0; the finders drawn
            // next overwrite their ends.
            setFunction(6, i, i % 2 == 0);
            setFunction(i, 6, i % 2 == 0);
        }
        drawFinder(3, 3);
        drawFinder(size - 4, 3);
        drawFinder(3, size - 4);
        int[] align = ALIGN[version - 1];
        int n = align.length;
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < n; j++) {
                // Alignment positions that would overlap the three finders are skipped; version 1
                // has none at all.
                boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0);
                if (!nearFinder) {
                    for (int dy = -2; dy <= 2; dy++) {
                        for (int dx = -2; dx <= 2; dx++) {
                            // Rings by Chebyshev distance: the centre and outer ring are dark,
                            // ring 1 is light.
                            setFunction(align[i] + dx, align[j] + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                        }
                    }
                }
            }
        }
        // Format areas are drawn now only to mark them as function modules; their real bits are
        // written after masking.
        drawFormatBits(0);
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) {
                // BCH remainder of the version number by 0x1F25, giving 12 check bits below the 6
                // version bits.
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                // The 18 bits fill a 3x6 block near the top-right finder at (a, b) and its
                // transposed copy near the bottom-left finder at (b, a).
                int a = size - 11 + i % 3;
                int b = i / 3;
                setFunction(a, b, bit);
                setFunction(b, a, bit);
            }
        }
    }

    /** A finder pattern with its light separator, centred on (x, y). */
    private void drawFinder(int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int xx = x + dx;
                int yy = y + dy;
                // Separator cells that would fall outside the grid at the edges are clipped.
                if (xx >= 0 && xx < size && yy >= 0 && yy < size) {
                    // Distance 0 and 1 make the dark 3x3 centre, 2 the light ring, 3 the dark
                    // frame and 4 the light separator.
                    setFunction(xx, yy, dist != 2 && dist != 4);
                }
            }
        }
    }

    /** Format information for level M (bits 00) and the mask, in both copies, plus the dark module. */
    private void drawFormatBits(int mask) {
        // Level M's two bits are 00, so the 5-bit format data is just the mask number.
        int data = mask;
        int rem = data;
        for (int i = 0; i < 10; i++) {
            // BCH remainder by 0x537 supplies 10 check bits; the result is then XORed with the
            // fixed mask 0x5412.
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        // The first copy wraps around the top-left finder and skips the timing modules at (8, 6)
        // and (6, 8).
        for (int i = 0; i <= 5; i++) {
            setFunction(8, i, bit(bits, i));
        }
        setFunction(8, 7, bit(bits, 6));
        setFunction(8, 8, bit(bits, 7));
        setFunction(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunction(14 - i, 8, bit(bits, i));
        }
        // Second copy: bits 0 to 7 along row 8 at the right edge, then bits 8 to 14 down column 8
        // at the bottom.
        for (int i = 0; i < 8; i++) {
            setFunction(size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunction(8, size - 15 + i, bit(bits, i));
        }
        setFunction(8, size - 8, true);
    }

    private static boolean bit(int value, int index) {
        return ((value >>> index) & 1) != 0;
    }

    /** Places the codewords in the two-column zigzag from the bottom right corner. */
    private void drawCodewords(byte[] codewords) {
        int i = 0;
        // Two-column strips run from the right edge leftwards. Column 6 holds the vertical timing
        // line, so the strip jumps to columns 5 and 4.
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    // Direction alternates per strip, starting upward at the right edge.
                    boolean upward = ((right + 1) & 2) == 0;
                    int y = upward ? size - 1 - vert : vert;
                    // Modules left over after the last codeword keep their initial light value.
                    if (!function[y][x] && i < codewords.length * 8) {
                        dark[y][x] = bit(codewords[i >>> 3], 7 - (i & 7));
                        i++;
                    }
                }
            }
        }
    }

    /** Flips the data modules that the mask selects; applying it twice undoes it. */
    private void applyMask(int mask) {
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                boolean invert;
                switch (mask) {
                    case 0: invert = (x + y) % 2 == 0; break;
                    case 1: invert = y % 2 == 0; break;
                    case 2: invert = x % 3 == 0; break;
                    case 3: invert = (x + y) % 3 == 0; break;
                    case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                    case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                }
                if (invert && !function[y][x]) {
                    dark[y][x] = !dark[y][x];
                }
            }
        }
    }

    /** The standard penalty score used to pick the mask: long runs, 2x2 blocks, finder look-alikes, balance. */
    private int penalty() {
        int result = 0;
        for (int a = 0; a < size; a++) {
            int rowRun = 1;
            int colRun = 1;
            for (int b = 1; b < size; b++) {
                // Run lengths restart at each colour change. Reaching 5 costs 3 and each further
                // module costs 1 more, for rows and columns alike.
                rowRun = dark[a][b] == dark[a][b - 1] ? rowRun + 1 : 1;
                colRun = dark[b][a] == dark[b - 1][a] ? colRun + 1 : 1;
                if (rowRun == 5) result += 3; else if (rowRun > 5) result++;
                if (colRun == 5) result += 3; else if (colRun > 5) result++;
            }
        }
        int darkCount = 0;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (dark[y][x]) {
                    darkCount++;
                }
                // Every 2x2 block of one colour costs 3, and overlapping blocks each count.
                if (x + 1 < size && y + 1 < size && dark[y][x] == dark[y][x + 1]
                        && dark[y][x] == dark[y + 1][x] && dark[y][x] == dark[y + 1][x + 1]) {
                    result += 3;
                }
                // An 11-module window matching the finder look-alike, with four light modules on
                // either side, costs 40 per hit in rows and in columns.
                if (x + 11 <= size && (finderLike(y, x, true))) result += 40;
                if (y + 11 <= size && (finderLike(x, y, false))) result += 40;
            }
        }
        int total = size * size;
        // Balance term: 10 for each whole 5% that dark modules stray from half. For example, 265
        // dark of 441 gives |5300 - 4410| / 441 = 2, adding 20.
        result += Math.abs(darkCount * 20 - total * 10) / total * 10;
        return result;
    }

    private static final boolean[] FINDER_A = {true, false, true, true, true, false, true, false, false, false, false};
    private static final boolean[] FINDER_B = {false, false, false, false, true, false, true, true, true, false, true};

    /**
     * Reads 11 modules from start along row line or column line; callers keep the window inside
     * the grid.
     */
    private boolean finderLike(int line, int start, boolean row) {
        boolean a = true;
        boolean b = true;
        for (int k = 0; k < 11; k++) {
            boolean m = row ? dark[line][start + k] : dark[start + k][line];
            a &= m == FINDER_A[k];
            b &= m == FINDER_B[k];
        }
        return a || b;
    }
}
