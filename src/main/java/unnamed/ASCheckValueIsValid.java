package unnamed;

/**
 * Checks the text typed into an ASEnterValueDialog. check returns the value the text stands for,
 * or null when the text is refused.
 */
public interface ASCheckValueIsValid
{
    /**
     * Accepts whole numbers above 0 and gives them as an Integer, so the lists' contains and
     * defaultListModelToIntArray work on them.
     */
    ASCheckValueIsValid positiveIntChecker = new ASCheckValueIsValid()
    {
        @Override
        public Object check(String text)
        {
            try
            {
                int value = Integer.parseInt(text.trim());
                return (value > 0) ? Integer.valueOf(value) : null;
            }
            catch (NumberFormatException e)
            {
                return null;
            }
        }
    };

    Object check(String text);
}
