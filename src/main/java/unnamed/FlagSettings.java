package unnamed;

import java.util.Iterator;

public class FlagSettings extends SourceItem
{
  public FlagSettings(ClientContext context)
  {
    super(context);
  }

  private int sumFlagValues()
  {
    int sum = 0;
    for (Iterator<Attribute> i = Attribute.all().iterator(); i.hasNext();)
    {
      Attribute flag = (Attribute) i.next();
      if (isFlagSet(flag))
      {
        sum += flag.getWeight();
      }
    }
    return sum;
  }

  public boolean isFlagSet(Attribute queryAttribute)
  {
    return getBoolean(StringDecoder.decode("") + queryAttribute.getKey());
  }

  public int getWeightedTotal()
  {
    int total = sumFlagValues() % Attribute.TERTIARY_A.getWeight();
    if (isFlagSet(Attribute.PRIMARY_A)
        && isFlagSet(Attribute.PRIMARY_B))
    {
      Log.info(StringDecoder.decode("") + getId());
      total -= Attribute.PRIMARY_A.getWeight();
    }
    return total;
  }

  public boolean isTertiaryAndSecondary()
  {
    return isTertiaryActive() && isSecondaryActive();
  }

  public boolean isNotTertiaryAndSecondary()
  {
    return !isTertiaryActive() && isSecondaryActive();
  }

  public boolean isTertiaryNotSecondary()
  {
    return isTertiaryActive() && !isSecondaryActive();
  }

  public boolean isTertiaryNotPrimary()
  {
    return !isPrimaryActive() && isTertiaryActive();
  }

  public boolean isOnlyPrimary()
  {
    return !isTertiaryActive() && !isSecondaryActive() && isPrimaryActive();
  }

  public boolean isPrimaryActive()
  {
    return isFlagSet(Attribute.PRIMARY_A) || isFlagSet(Attribute.PRIMARY_B);
  }

  public boolean isSecondaryActive()
  {
    return isFlagSet(Attribute.SECONDARY);
  }

  public boolean isTertiaryActive()
  {
    return isFlagSet(Attribute.TERTIARY_A) || isFlagSet(Attribute.TERTIARY_B);
  }

  public void applyFlags(int currentWeight)
  {
    for (Iterator<Attribute> i = Attribute.all().iterator(); i.hasNext();)
    {
      Attribute flag = (Attribute) i.next();
      setFlag(flag, flag.isSet(currentWeight));
    }
  }

  public void setFlag(Attribute flag, boolean enabled)
  {
    setProperty(StringDecoder.decode("") + flag.getKey(), enabled);
  }

  public void setFlagValue(Attribute flag, int weight)
  {
    setInt(StringDecoder.decode("") + flag.getKey() + StringDecoder.decode(""), weight);
  }

  public String getDescription()
  {
    if (isReadOnly())
    {
      return StringDecoder.decode("");
    }

    if (isTertiaryAndSecondary())
    {
      if (isFlagSet(Attribute.PRIMARY_A))
        return Messages2.getText(StringDecoder.decode(""));
      if (isFlagSet(Attribute.PRIMARY_B))
        return Messages2.getText(StringDecoder.decode(""));
    }
    if (isNotTertiaryAndSecondary())
    {
      if (isFlagSet(Attribute.PRIMARY_A))
        return Messages2.getText(StringDecoder.decode(""));
      if (isFlagSet(Attribute.PRIMARY_B))
        return Messages2.getText(StringDecoder.decode(""));
    }
    if (isTertiaryNotSecondary())
    {
      if (isFlagSet(Attribute.PRIMARY_A))
        return Messages2.getText(StringDecoder.decode(""));
      if (isFlagSet(Attribute.PRIMARY_B))
        return Messages2.getText(StringDecoder.decode(""));
    }
    if (isOnlyPrimary())
    {
      if (isFlagSet(Attribute.PRIMARY_A))
        return Messages2.getText(StringDecoder.decode(""));
      if (isFlagSet(Attribute.PRIMARY_B))
        return Messages2.getText(StringDecoder.decode(""));
    }
    return getFlagNames();
  }

  public String getFlagNames()
  {
    StringBuffer names = new StringBuffer();
    for (Iterator<Attribute> i = Attribute.all().iterator(); i.hasNext();)
    {
      Attribute flag = (Attribute) i.next();
      if (isFlagSet(flag))
      {
        names.append(flag.getKey() + " ");
      }
    }
    return names.toString();
  }
}
