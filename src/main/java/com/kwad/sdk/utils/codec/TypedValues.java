/*
 * Value holders that pair a payload with an int offset and a one-byte type tag returned by
 * getType. The boolean, int, float, long and double kinds store the payload in a field of that
 * type. The string, object and reference kinds extend SizedValue, which adds a start position, a
 * size and a flag. Each concrete class returns a distinct tag from 1 to 8, so a reader can tell
 * the kind from getType alone: 1 boolean, 2 int, 3 float, 4 long, 5 double, 6 string, 7 object, 8
 * reference.
 */
package com.kwad.sdk.utils.codec;

/**
 * Has no members of its own and only groups the value classes.
 */
final class TypedValues {

    public static final class BooleanValue extends TypedValue
    {
        boolean value;

        public BooleanValue(int num, boolean b)
        {
            offset = num;
            value = b;
        }

        @Override
        public final byte getType()
        {
            return 1;
        }
    }

    public static final class DoubleValue extends TypedValue
    {
        double value;

        public DoubleValue(int num, double d)
        {
            offset = num;
            value = d;
        }
        @Override
        public final byte getType()
        {
            return 5;
        }
    }

    public static final class FloatValue extends TypedValue
    {
        float value;

        public FloatValue(int num, float f)
        {
            offset = num;
            value = f;
        }
        @Override
        public final byte getType()
        {
            return 3;
        }
    }

    public static final class IntValue extends TypedValue
    {
        int value;

        public IntValue(int num, int i)
        {
            offset = num;
            value = i;
        }
        @Override
        public final byte getType()
        {
            return 2;
        }
    }

    public static final class LongValue extends TypedValue
    {
        long value;

        public LongValue(int num, long l)
        {
            offset = num;
            value = l;
        }
        @Override
        public final byte getType()
        {
            return 4;
        }
    }

    public static final class ObjectValue extends SizedValue
    {
        public ObjectValue(int num1, int num2, Object object, int num3,
                           boolean flag)
        {
            super(num1, num2, object, num3, flag);
        }

        @Override
        public final byte getType()
        {
            return 7;
        }
    }

    public static final class ReferenceValue extends SizedValue
    {
        public ReferenceValue(int num1, int num2, Object object, int num3,
                              boolean flag)
        {
            super(num1, num2, object, num3, flag);
        }
        @Override
        public final byte getType()
        {
            return 8;
        }
    }

    /**
     * Base for the variable-length kinds: besides the inherited offset it keeps a start position,
     * the payload, its size and a flag. It does not implement getType, so each subclass must
     * supply its own tag.
     */
    public abstract static class SizedValue extends TypedValue
    {
        int start;
        Object value;
        int valueSize;
        boolean valueFlag;

        /**
         * Argument order differs from the primitive constructors: here the first int is start and
         * the second is offset, while the primitive constructors take offset first.
         */
        public SizedValue(int num1, int num2, Object object, int num3,
                          boolean flag)
        {
            start = num1;
            offset = num2;
            value = object;
            valueSize = num3;
            valueFlag = flag;
        }
    }

    public static final class StringValue extends SizedValue
    {
        /**
         * The parameter is typed String, but the value is kept in the inherited Object field, so
         * readers must cast it back.
         */
        public StringValue(int num1, int num2, String s, int num3, boolean flag)
        {
            super(num1, num2, s, num3, flag);
        }
        @Override
        public final byte getType()
        {
            return 6;
        }
    }

    /**
     * Root of the hierarchy. Every concrete constructor shown sets offset, so offset is meaningful
     * for every instance.
     */
    public abstract static class TypedValue {

        /**
         * Stays 0 unless a constructor assigns it.
         */
        int offset;

        // type tag of the value
        public abstract byte getType();
    }

}
