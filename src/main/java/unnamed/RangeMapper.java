package unnamed;

/** Map each row to a copy of a sub-range of its values. */
final class RangeMapper implements RowOperation {

        final int start;
        final int end;

        /**
         * Construct a range-to-subrange mapper.
         *
         * @param start start index
         * @param end   end index
         */
        RangeMapper(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public TrackedImage apply(TrackedImage iRecord) {
            return iRecord.subRange(this.start, this.end);
        }
    }
