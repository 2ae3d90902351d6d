/**
 * Plain holder of a public count and an int array, with no methods.
 */
class SysStatus
{
  public int iCount;
  public int[] iMenuMods;
}
