/*
 * Interprets one integer operation code per call to execute, moving values between parallel int,
 * long, float and object arrays that all use a single top index, so a position pushed as an int
 * and one pushed as an object share the same index. Object slots 9 to 14 and int slot 10 act as
 * registers: the constructors preload them, and dedicated codes copy values between them and the
 * operand positions. Callers put inputs in the public value fields, run a sequence of codes, then
 * read intResult, longResult, floatResult or result. Code 2 must run before any code that reads at
 * base.
 */
package c.a.b.e;

/**
 * Small stack interpreter: each operation code pushes, pops or combines values
 * on typed stacks that share one stack pointer.
 */
public class StackMachine {

    /**
     * Used by code 2 as the number of positions to drop, and pushed as an int by code 8.
     */
    public int offset;

    /**
     * Read cursor for codes 3, 12, 66 and 87. It starts at -1, so a read at base before code 2 has
     * set it throws ArrayIndexOutOfBoundsException.
     */
    private int base;

    /**
     * Index of the next free position, shared by every typed array. The operand area and the
     * register slots are the same arrays, so the depth must stay below 9 to leave the registers
     * intact, and it can never pass 15.
     */
    private int top;

    private final int[] intStack = new int[15];

    public int intResult;

    private final long[] longStack = new long[15];

    public long longValue;

    public long longResult;

    private final float[] floatStack = new float[15];

    public float floatValue;

    public float floatResult;

    private final double[] doubleStack = new double[15];

    public double doubleValue;

    public double doubleResult;

    private final Object[] objectStack = new Object[15];

    /**
     * Pushed as an object by codes 28 and 29.
     */
    public Object region;

    /**
     * Set by codes 3 and 14 to the object they take off the stack.
     */
    public Object result;

    public StackMachine(Object t) {
        // Slot 9 is read by codes 1, 56 and 106.
        objectStack[9] = t;
        top = 0;
        base = -1;
    }

    public StackMachine(Object t, int intValue) {
        objectStack[9] = t;
        // Int slot 10 is copied onto the stack only by code 106.
        intStack[10] = intValue;
        top = 0;
        base = -1;
    }

    /**
     * Slots 10 and 11 are read back by codes 53, 55, 64 and 85, and slot 11 is also overwritten by
     * codes 62, 67 and 86.
     */
    public StackMachine(Object t, Object u, Object v) {
        objectStack[9] = t;
        objectStack[10] = u;
        objectStack[11] = v;
        top = 0;
        base = -1;
    }

    /**
     * Runs one operation. Returns 0 when the code is known, otherwise the code itself.
     */
    public int execute(int code) {
        switch (code) {
        case 1:
            objectStack[top++] = objectStack[9];
            break;

        case 2:
            // Lowers top by offset and points base at the new top. The values that were above it
            // can then be read in order by codes 3, 12, 66 and 87. For example, with top 5 and
            // offset 2, top and base both become 3, and code 12 then returns intStack[3] and moves
            // base to 4.
            base = top -= offset;
            break;

        case 3:
            result = objectStack[base];
            // Clears the slot after reading it, so the machine keeps no reference to the returned
            // object.
            objectStack[base++] = null;
            break;

        case 4:
            intStack[top++] = 2;
            break;

        case 5:
            intStack[top++] = 2;
            // Pushes 2 and combines it with the value below, leaving a % 2. Java takes the sign of
            // the dividend, so -3 gives -1.
            --top;
            intStack[top - 1] %= intStack[top];
            break;

        case 6:
            objectStack[--top] = null;
            break;

        case 7:
            // no operation
            break;

        case 8:
            intStack[top++] = offset;
            break;

        case 9:
            intStack[top++] = 41;
            break;

        case 10:
            // Adds the top two ints, duplicates the sum, then pushes 128. For example, 3 and 4
            // leave 7, 7, 128.
            --top;
            intStack[top - 1] += intStack[top];
            intStack[top] = intStack[top - 1];
            ++top;
            intStack[top++] = 128;
            break;

        case 11:
            --top;
            intStack[top - 1] %= intStack[top];
            break;

        case 12:
            intResult = intStack[base++];
            break;

        case 13:
            // Pops and reports 1 for any nonzero value and 0 for zero. Code 41 is the inverse.
            intResult = intStack[--top] == 0 ? 0 : 1;
            break;

        case 14:
            // Takes the top object into result and nulls the position, but top is not lowered, so
            // the position stays counted as an empty slot.
            result = objectStack[top - 1];
            objectStack[top - 1] = null;
            break;

        case 15:
            objectStack[top++] = null;
            break;

        case 16: {
            Object array = objectStack[top - 1];
            objectStack[top - 1] = null;
            intStack[top - 1] = ((int[]) array).length;
            objectStack[--top] = null;
            break;
        }

        case 17:
            intStack[top++] = 123;
            break;

        case 18:
            --top;
            intStack[top - 1] += intStack[top];
            break;

        case 19:
            intStack[top] = intStack[top - 1];
            top++;
            break;

        case 20:
            intStack[top++] = 128;
            break;

        case 21:
            intStack[top] = 94;
            intStack[++top] = 0;
            ++top;
            break;

        case 22:
            --top;
            // A zero divisor throws ArithmeticException before the object position is cleared.
            intStack[top - 1] /= intStack[top];
            objectStack[--top] = null;
            break;

        case 23:
            intResult = intStack[--top];
            break;

        case 24:
            intStack[top++] = 15;
            break;

        case 25:
            intStack[top++] = 67;
            break;

        case 26:
            intStack[top++] = 0;
            break;

        case 27:
            intStack[top++] = 1;
            break;

        case 28:
            // Clears object references below top so the arrays do not keep them reachable. The
            // int, long and float positions are left as they are.
            for (int i = top - 1; i >= 0; i--)
                objectStack[i] = null;
            top = 0;
            objectStack[top++] = region;
            break;

        case 29:
            objectStack[top++] = region;
            break;

        case 30:
            floatStack[top++] = floatValue;
            break;

        case 31:
            floatStack[top++] = 0.0F;
            break;

        case 32:
            --top;
            // Like a float compare: 1 when the lower value is greater, 0 when they are equal,
            // otherwise -1. A NaN on either side makes both tests false, so the result is -1.
            intStack[top - 1] = floatStack[top - 1] > floatStack[top] ? 1 : floatStack[top - 1] == floatStack[top] ? 0 : -1;
            break;

        case 33:
            --top;
            intStack[top - 1] -= intStack[top];
            break;

        case 34:
            intStack[top++] = 5536;
            break;

        case 35:
            intStack[top] = 0;
            intStack[++top] = 0;
            ++top;
            break;

        case 36:
            --top;
            intStack[top - 1] -= intStack[top];
            // The narrowing cast wraps the difference into 0..65535. For example, 3 - 5 = -2
            // becomes 65534.
            intStack[top - 1] = (char) intStack[top - 1];
            break;

        case 37:
            intStack[top++] = 54;
            break;

        case 38:
            intStack[top++] = 16;
            // Shifts the upper value right by 16 with sign extension, then subtracts the shifted
            // value from the one below it. For example, 100 and 131072 give 100 - 2 = 98.
            --top;
            intStack[top - 1] >>= intStack[top];
            --top;
            intStack[top - 1] -= intStack[top];
            break;

        case 39:
            // Narrows the top int to a signed byte, for example 200 becomes -56, then pushes 37
            // and 0.
            intStack[top - 1] = (byte) intStack[top - 1];
            intStack[top] = 37;
            intStack[++top] = 0;
            ++top;
            break;

        case 40:
            --top;
            // Pops an object, reports 1 when it is non-null, and clears the position. Code 54
            // reports the opposite.
            intResult = objectStack[top] == null ? 0 : 1;
            objectStack[top] = null;
            break;

        case 41:
            intResult = intStack[--top] != 0 ? 0 : 1;
            break;

        case 42:
            --top;
            intStack[top - 1] %= intStack[top];
            objectStack[--top] = null;
            break;

        case 43:
            intStack[top++] = 113;
            break;

        case 44:
            objectStack[top++] = null;
            intStack[top - 1] = ((int[]) objectStack[top - 1]).length;
            objectStack[--top] = null;
            break;

        case 45:
            intStack[top++] = 21;
            break;

        case 46:
            intStack[top++] = 117;
            break;

        case 47:
            intStack[top++] = 52;
            break;

        case 48:
            intStack[top++] = 44;
            break;

        case 49:
            intStack[top++] = 49;
            break;

        case 50:
            intStack[top++] = 16;
            break;

        case 51:
            --top;
            // Shift right, add, then wrap to a char, so the result always lies in 0..65535.
            intStack[top - 1] >>= intStack[top];
            --top;
            intStack[top - 1] += intStack[top];
            intStack[top - 1] = (char) intStack[top - 1];
            break;

        case 52: {
            --top;
            Object value = objectStack[top];
            objectStack[top] = null;
            // Slot 14 works as a register that code 57 pushes back.
            objectStack[14] = value;
            break;
        }

        case 53:
            objectStack[top++] = objectStack[10];
            break;

        case 54:
            --top;
            intResult = objectStack[top] != null ? 0 : 1;
            objectStack[top] = null;
            break;

        case 55:
            objectStack[top++] = objectStack[11];
            break;

        case 56:
            objectStack[top] = objectStack[9];
            // The index ++top is evaluated before the right-hand side, so top - 1 names the
            // position just filled. Slot 9 is therefore pushed twice.
            objectStack[++top] = objectStack[top - 1];
            ++top;
            break;

        case 57:
            objectStack[top++] = objectStack[14];
            break;

        case 58:
            intStack[top++] = 101;
            break;

        case 59:
            intStack[top - 1] = (byte) intStack[top - 1];
            break;

        case 60:
            intStack[top++] = 30;
            break;

        case 61:
            floatStack[top++] = 0;
            --top;
            intStack[top - 1] = floatStack[top - 1] > floatStack[top] ? 1 : floatStack[top - 1] == floatStack[top] ? 0 : -1;
            break;

        case 62: {
            // Duplicates the top and pops the copy into slot 11. The net effect stores the top
            // object in the register without changing top, and it nulls the position just above
            // top.
            objectStack[top] = objectStack[top - 1];
            ++top;
            Object value = objectStack[--top];
            objectStack[top] = null;
            objectStack[11] = value;
            break;
        }

        case 63: {
            objectStack[top] = objectStack[top - 1];
            ++top;
            Object value = objectStack[--top];
            objectStack[top] = null;
            objectStack[12] = value;
            break;
        }

        case 64:
            objectStack[top] = objectStack[11];
            ++top;
            objectStack[top] = objectStack[10];
            ++top;
            break;

        case 65:
            longStack[top++] = longValue;
            break;

        case 66:
            longResult = longStack[base++];
            break;

        case 67: {
            --top;
            Object value = objectStack[top];
            objectStack[top] = null;
            objectStack[11] = value;
            // After popping into slot 11, each ++top - 1 writes at the old top. Slot 10 and then
            // slot 12 are pushed.
            objectStack[++top - 1] = objectStack[10];
            objectStack[++top - 1] = objectStack[12];
            break;
        }

        case 68: {
            objectStack[top] = objectStack[top - 1];
            ++top;
            Object value = objectStack[--top];
            objectStack[top] = null;
            objectStack[13] = value;
            break;
        }

        case 69:
            objectStack[top++] = objectStack[13];
            break;

        case 70:
            intStack[top++] = 80;
            break;

        case 71:
            --top;
            intStack[top - 1] >>= intStack[top];
            --top;
            intStack[top - 1] += intStack[top];
            // Same as code 51, but the result is wrapped to a signed byte in -128..127.
            intStack[top - 1] = (byte) intStack[top - 1];
            break;

        case 72:
            intStack[top++] = 13;
            break;

        case 73:
            objectStack[top++] = objectStack[12];
            break;

        case 74:
            intStack[top++] = -1;
            break;

        case 75:
            longStack[top++] = 0;
            break;

        case 76:
            --top;
            // Long compare: -1 when the lower value is smaller, 0 when equal, otherwise 1.
            intStack[top - 1] = longStack[top - 1] < longStack[top] ? -1 : longStack[top - 1] == longStack[top] ? 0 : 1;
            break;

        case 77:
            intStack[top - 1] = (char) intStack[top - 1];
            break;

        case 78:
            intStack[top++] = 99;
            break;

        case 79:
            --top;
            intStack[top - 1] >>= intStack[top];
            --top;
            intStack[top - 1] -= intStack[top];
            break;

        case 80:
            intStack[top - 1] = (byte) intStack[top - 1];
            intStack[top++] = 5;
            break;

        case 81:
            intStack[top++] = 118;
            break;

        case 82:
            intStack[top++] = 22;
            --top;
            intStack[top - 1] >>= intStack[top];
            break;

        case 83:
            intStack[top++] = 9;
            break;

        case 84:
            intStack[top++] = 16;
            --top;
            intStack[top - 1] >>= intStack[top];
            break;

        case 85:
            objectStack[top] = objectStack[11];
            top++;
            objectStack[top] = objectStack[10];
            top++;
            objectStack[top] = objectStack[12];
            top++;
            break;

        case 86: {
            --top;
            Object value = objectStack[top];
            objectStack[top] = null;
            objectStack[11] = value;
            break;
        }

        case 87:
            // Reads from the base cursor like codes 12 and 66, but from the float array.
            floatResult = floatStack[base++];
            break;

        case 88:
            --top;
            // After the float compare, the result is subtracted from the int below it, and then 1
            // is pushed.
            intStack[top - 1] = floatStack[top - 1] > floatStack[top] ? 1 : floatStack[top - 1] == floatStack[top] ? 0 : -1;
            top--;
            intStack[top - 1] -= intStack[top];
            intStack[top] = 1;
            top++;
            break;

        case 89:
            --top;
            // Compares the two longs, adds the -1, 0 or 1 result to the int below, and wraps that
            // sum to a char.
            intStack[top - 1] = longStack[top - 1] < longStack[top] ? -1 : longStack[top - 1] == longStack[top] ? 0 : 1;
            --top;
            intStack[top - 1] += intStack[top];
            intStack[top - 1] = (char) intStack[top - 1];
            break;

        case 90:
            intStack[top++] = 48;
            break;

        case 91:
            intStack[top++] = 90;
            break;

        case 92:
            intStack[top++] = 42;
            break;

        case 93:
            intStack[top] = 2;
            intStack[++top] = 2;
            ++top;
            break;

        case 94:
            intStack[top++] = 33;
            break;

        case 95:
            intStack[top] = intStack[top - 1];
            ++top;
            intStack[top++] = 128;
            break;

        case 96:
            intStack[top++] = 115;
            break;

        case 97:
            intStack[top++] = 79;
            break;

        case 98:
            intStack[top++] = 98;
            break;

        case 99:
            intStack[top++] = 0;
            break;

        case 100:
            intStack[top++] = 81;
            break;

        case 101:
            intStack[top] = 52;
            ++top;
            intStack[top] = 0;
            ++top;
            --top;
            intStack[top - 1] /= intStack[top];
            break;

        case 102:
            intStack[top++] = 63;
            break;

        case 103:
            intStack[top++] = 94;
            break;

        case 104:
            // Peeks at the top int without popping, unlike code 23.
            intResult = intStack[top - 1];
            break;

        case 105:
            intStack[top++] = 89;
            --top;
            intStack[top - 1] += intStack[top];
            break;

        case 106:
            objectStack[top] = objectStack[9];
            ++top;
            // With top at n, the stack ends holding intStack[10] at n, object slot 9 (with the
            // same int) at n + 1, and intStack[10] again at n + 2. The object is moved up one
            // position and the int copied beneath it.
            intStack[top] = intStack[10];
            ++top;
            intStack[top] = intStack[top - 1];
            ++top;
            int v = intStack[top - 1];
            Object moved = objectStack[top - 3];
            objectStack[top - 3] = null;
            objectStack[top - 2] = moved;
            intStack[top - 3] = v;
            break;

        case 107:
            intStack[top] = 2;
            ++top;
            intStack[top] = 2;
            ++top;
            --top;
            // Computes 2 % 2, so the net effect is one pushed 0.
            intStack[top - 1] %= intStack[top];
            break;

        case 108:
            --top;
            intStack[top - 1] += intStack[top];
            // Adds the top two ints and duplicates the sum.
            intStack[top] = intStack[top - 1];
            top++;
            break;

        case 109:
            intStack[top++] = 128;
            --top;
            intStack[top - 1] %= intStack[top];
            break;

        default:
            // Unknown codes leave every field unchanged.
            return code;
        }
        return 0;
    }

}
