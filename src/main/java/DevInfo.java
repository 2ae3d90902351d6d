/**
 * Device status loaded by name from the server's RST_DEVINFO name=value text. The nested records
 * are created here, since LoadClass fills them in place from names such as "dsp.iStat".
 */
class DevInfo
{
  Dsp   dsp = new Dsp();
  /**
   * ant also uses the Dsp type, so its names take the same field names as dsp.
   */
  Dsp   ant = new Dsp();
  InOut out = new InOut();
  InOut in  = new InOut();
}
