package unnamed;

/** What a BlockSource hands its blocks to. */
interface DataOperator
{
}
