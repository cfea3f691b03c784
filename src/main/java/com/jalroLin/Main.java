package com.jalroLin;

import unnamed.Strings;
import unnamed.Launcher;

public class Main
{
    public static void main(String[] args)
    {
        if (System.getProperty(Strings.decode("")) == null)
            System.setProperty(Strings.decode(""), Strings.decode(""));
        System.setProperty(Strings.decode(""), "");
        if (System.getProperty(Strings.decode("")) == null)
            System.setProperty(Strings.decode(""), Strings.decode(""));
        Launcher.main(args);
    }
};
