package unnamed;

/** Operation that maps a row to the value at a specific column index. */
final class IndexMapper implements RowOperation {

        final int index;

        /**
         * Construct a mapper for a column index.
         *
         * @param index column index to project
         */
        IndexMapper(int index) {
            this.index = index;
        }

        public TrackedImage apply(TrackedImage fileEntry) {
            return fileEntry.atIndex(this.index, false);
        }
    }
