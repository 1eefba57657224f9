package com.talvetra.momosec.support;

import com.talvetra.momosec.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:shell相关操作的工具类
 */
public class ShellUtils {

    private ShellUtils() {
        throw new AssertionError();
    }

    public static final String rootShell = StringDecoder.decode(new byte[]{});

    public static final String shell = StringDecoder.decode(new byte[]{});
    /**
     * line separator
     */
    public static final String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}));

    public static final String exitCommand = StringDecoder.decode(new byte[]{}) + lineSeparator;


    /**
     * check if root is get
     *
     * @return true if root is get
     */
    public static boolean isRoot() {
        CommandResult result = execSingleWithOutput(StringDecoder.decode(new byte[]{}), true, false);
        return result.exitCode == 0;
    }

    /**
     * execute shell command, default return result msg
     *
     * @param command command
     * @param isRoot  whether need to run with root
     */
    public static CommandResult execSingle(String command, boolean isRoot) {
        return execArrayWithOutput(new String[]{command}, isRoot, true);
    }

    /**
     * execute shell command
     *
     * @param command         command
     * @param isRoot          whether need to run with root
     * @param isNeedResultMsg whether need result msg
     */
    public static CommandResult execSingleWithOutput(String command, boolean isRoot, boolean isNeedResultMsg) {
        return execArrayWithOutput(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * execute shell commands, default return result msg
     *
     * @param commands commands
     * @param isRoot   whether need to run with root
     */
    public static CommandResult execList(List<String> commands, boolean isRoot) {
        return execArrayWithOutput(commands == null ? null : commands.toArray(new String[0]), isRoot, true);
    }

    /**
     * execute shell commands
     *
     * @param commands      commands
     * @param isRoot        whether need to run with root
     * @param isNeedResultMsg whether need result msg
     */
    public static CommandResult execListWithOutput(List<String> commands, boolean isRoot, boolean isNeedResultMsg) {
        return execArrayWithOutput(commands == null ? null : commands.toArray(new String[0]), isRoot, isNeedResultMsg);
    }

    /**
     * execute shell commands, default return result msg
     *
     * @param commands command array
     * @param isRoot   whether need to run with root
     */
    public static CommandResult execArray(String[] commands, boolean isRoot) {
        return execArrayWithOutput(commands, isRoot, true);
    }

    /**
     * execute shell commands
     *
     * @param commands        command array
     * @param isRoot          whether need to run with root
     * @param isNeedResultMsg whether need result msg
     */
    public static CommandResult execArrayWithOutput(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? rootShell : shell);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                if (command == null) {
                    continue;
                }

                os.write(command.getBytes());
                os.writeBytes(lineSeparator);
                os.flush();
            }
            os.writeBytes(exitCommand);
            os.flush();

            // get command result
            if (isNeedResultMsg) {
                successMsg = new StringBuilder();
                errorMsg = new StringBuilder();
                successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
                errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                String s;
                while ((s = successResult.readLine()) != null) {
                    successMsg.append(s);
                }
                while ((s = errorResult.readLine()) != null) {
                    errorMsg.append(s);
                }
            }
            result = process.waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                process.destroy();
            }
        }
        return new CommandResult(result, successMsg == null ? null : successMsg.toString(), errorMsg == null ? null
                : errorMsg.toString());
    }

    /**
     * 执行shell返回字符串输出
     * @param commandStr
     * @return
     */
    public static ArrayList<String> execForLines(String[] commandStr){
        ArrayList<String> lines = new ArrayList<String>();
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(commandStr);
        }
        catch (Exception e)
        {
            return null;
        }
        BufferedWriter out = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try
        {
            String line;
            while ((line = in.readLine()) != null)
            {
                lines.add(line);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return lines;
    }

    /**
     * result of command
     * <ul>
     * <li>{@link CommandResult#exitCode} means result of command, 0 means normal, else means error, same to excute in
     * linux shell</li>
     * <li>{@link CommandResult#output} means success message of command result</li>
     * <li>{@link CommandResult#errorOutput} means error message of command result</li>
     * </ul>
     *
     */
    public static class CommandResult {

        /**
         * result of command
         **/
        public int exitCode;
        /**
         * success message of command result
         **/
        public String output;
        /**
         * error message of command result
         **/
        public String errorOutput;

        public CommandResult(int result) {
            this.exitCode = result;
        }

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.exitCode = result;
            this.output = successMsg;
            this.errorOutput = errorMsg;
        }
    }
}
